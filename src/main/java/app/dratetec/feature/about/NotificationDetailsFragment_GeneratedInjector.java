package app.dratetec.feature.about;

/**
 * The object returned by generatedComponent() is cast to this type, which then fills the fragment's members.
 */
public interface NotificationDetailsFragment_GeneratedInjector {
    void inject(NotificationDetailsFragment notificationDetailsFragment);
}
