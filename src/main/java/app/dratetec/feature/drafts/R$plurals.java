/*
 * Holds one plurals resource id, assigned when the class is first loaded.
 */
package app.dratetec.feature.drafts;

public abstract class R$plurals {
    public static int selected_drafts;

    static {
        R$plurals.selected_drafts = 2131886104;
    }

    public R$plurals() {
    }
}
