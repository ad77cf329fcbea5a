/*
 * Holds the SwipeRefreshLayout styleable attribute array and the index, zero, of its single
 * attribute.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
    public static int[] SwipeRefreshLayout = {2130970020};
    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
