package app.dratetec.feature.about;

/**
 * Implemented by the Hilt component. The fragment has no members to inject.
 */
public interface WorkersFragment_GeneratedInjector {
}
