/*
 * Holds the module's single menu resource id, set when the class is loaded.
 */
package app.dratetec.feature.drafts;

public abstract class R$menu {
    public static int fragment_drafts_action_mode;

    static {
        R$menu.fragment_drafts_action_mode = 2131689484;
    }

    public R$menu() {
    }
}
