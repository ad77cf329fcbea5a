/*
 * Holds one drawable resource identifier in a mutable static integer field.
 */
package com.eightbitlab.blurview;

public abstract class R$drawable {
    public static int blue_noise = 2131230848;
}
