package com.mikepenz.materialdrawer.iconics;

import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.materialdrawer.model.interfaces.Iconable;

/**
 * Stands in for materialdrawer-iconics (not served): setIconicsIcon leaves the item without an
 * icon, as no icon font is here.
 */
public final class IconicsExtensionKt {
    public static void setIconicsIcon(Iconable item, GoogleMaterial.Icon icon) {
    }
}
