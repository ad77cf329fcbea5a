package app.dratetec.core.preferences;

/** This module's R: its resources are the app's (see tools/android-res.py for the libraries'). */
public final class R {
    public static class string extends app.dratetec.R.string {}
}
