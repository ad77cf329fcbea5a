/*
 * Empty interface; AcceptActionFunction casts its argument to it.
 */
package app.dratetec.feature.intentrouter;

public interface UiAction {
}
