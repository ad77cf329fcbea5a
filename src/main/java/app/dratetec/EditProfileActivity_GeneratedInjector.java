package app.dratetec;

/**
 * Empty type that Hilt_EditProfileActivity.inject casts its component to before reading providers.
 */
public interface EditProfileActivity_GeneratedInjector {
}
