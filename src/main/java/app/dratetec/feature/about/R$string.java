package app.dratetec.feature.about;

/**
 * String resource IDs used by the about feature and the drawer, taken from the app's R.
 */
public abstract class R$string {
    public static final int about_database = app.dratetec.R.string.about_database;

    public static final int about_notifications = app.dratetec.R.string.about_notifications;

    public static final int about_privacy_policy = app.dratetec.R.string.about_privacy_policy;

    public static final int about_title_activity = app.dratetec.R.string.about_title_activity;

    public static final int about_workers = app.dratetec.R.string.about_workers;

    public static final int app_name = app.dratetec.R.string.app_name;

    public static final int title_licenses = app.dratetec.R.string.title_licenses;
}
