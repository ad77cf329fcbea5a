/*
 * Holds the ids of the module's three layouts, set when the class is loaded; DraftsAdapter
 * inflates item_draft from here.
 */
package app.dratetec.feature.drafts;

public abstract class R$layout {
    public static int activity_drafts;

    public static int fragment_drafts;

    public static int item_draft;

    static {
        R$layout.activity_drafts = 2131558436;
        R$layout.fragment_drafts = 2131558507;
        R$layout.item_draft = 2131558551;
    }

    public R$layout() {
    }
}
