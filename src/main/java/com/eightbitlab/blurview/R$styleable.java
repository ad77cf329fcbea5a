/*
 * Pairs a one-attribute styleable array with the index of its entry.
 */
package com.eightbitlab.blurview;

public abstract class R$styleable {
    public static int BlurView_blurOverlayColor = 0;
    public static int[] BlurView = new int[]{com.etermax.appdc.R.attr.blurOverlayColor};
}
