package app.dratetec.feature.about;

/**
 * The object returned by generatedComponent() is cast to this type, which then fills the log fragment's members.
 */
public interface NotificationLogFragment_GeneratedInjector {
    void inject(NotificationLogFragment notificationLogFragment);
}
