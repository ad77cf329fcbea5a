package com.mikepenz.iconics.typeface.library.googlematerial;

/**
 * Stands in for the Google Material iconics typeface (not served): only the icon names the drawer
 * uses.
 */
public final class GoogleMaterial {
    public enum Icon {
        gmd_settings,
        gmd_info
    }
}
