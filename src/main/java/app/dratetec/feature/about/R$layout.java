package app.dratetec.feature.about;

/**
 * Layout resource IDs used by the about feature, taken from the app's R.
 */
public abstract class R$layout {
    public static final int activity_about = app.dratetec.R.layout.activity_about;
}
