package app.dratetec.core.ui;

/** This module's R: its resources are the app's (see tools/android-res.py for the libraries'). */
public final class R {
    public static class drawable extends app.dratetec.R.drawable {}
}
