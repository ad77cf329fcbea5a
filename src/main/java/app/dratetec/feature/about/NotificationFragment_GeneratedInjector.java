/*
 * Empty marker type that Hilt_NotificationFragment casts its component to.
 */
package app.dratetec.feature.about;

public interface NotificationFragment_GeneratedInjector {
}
