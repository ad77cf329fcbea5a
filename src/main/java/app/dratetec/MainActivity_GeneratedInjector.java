package app.dratetec;

/**
 * Declares no inject method: Hilt_MainActivity sets the fields itself from the component.
 */
public interface MainActivity_GeneratedInjector {
}
