package com.mikepenz.materialdrawer.iconics;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.interfaces.Iconable;

/**
 * Stands in for materialdrawer-iconics (not served): as no icon font is here, setIconicsIcon gives
 * the item a plain 24dp solid shape in the icon's own colour and shape (the drawer tints
 * its icons, so the shape tells them apart there).
 */
public final class IconicsExtensionKt {
    public static void setIconicsIcon(Iconable item, GoogleMaterial.Icon icon) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(icon == GoogleMaterial.Icon.gmd_info ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setColor(switch (icon) {
            case gmd_settings -> 0xFF00ACC1;
            case gmd_info -> 0xFFD81B60;
        });
        int size = Math.round(24 * Resources.getSystem().getDisplayMetrics().density);
        shape.setSize(size, size);
        item.setIcon(new ImageHolder(shape));
    }
}
