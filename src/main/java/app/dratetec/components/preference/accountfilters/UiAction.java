/*
 * Marker type with no members; SetAccountFilter implements it as one kind of UI action.
 */
package app.dratetec.components.preference.accountfilters;

public interface UiAction {}
