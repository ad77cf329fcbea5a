package app.dratetec.feature.about;

/**
 * View IDs used by the about feature, taken from the app's R.
 */
public abstract class R$id {
    public static final int appBar = app.dratetec.R.id.appBar;

    public static final int pager = app.dratetec.R.id.pager;

    public static final int tab_layout = app.dratetec.R.id.tab_layout;

    public static final int toolbar = app.dratetec.R.id.toolbar;
}
