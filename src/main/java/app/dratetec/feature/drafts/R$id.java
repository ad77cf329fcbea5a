/*
 * Holds the integer resource ids for the drafts module's views and items, assigned once in the
 * static initializer. DraftsAdapter reads the item_draft ids from here in a fixed order when it
 * builds a row, and its error message turns a failed id back into a resource name.
 */
package app.dratetec.feature.drafts;

public abstract class R$id {
    public static int action_delete_drafts;

    public static int barrier;

    public static int checkBox;

    public static int content;

    public static int contentWarning;

    public static int dividerFailure;

    public static int draftFailure;

    public static int draftMediaPreview;

    public static int draftPoll;

    public static int draftsErrorMessageView;

    public static int draftsRecyclerView;

    public static int editButton;

    public static int fragmentContainer;

    public static int horizontalBarrier;

    public static int includedToolbar;

    public static int sendingIndicator;

    public static int topSpace;

    static {
        // The fields are plain static ints, not compile-time constants, so their values are set
        // here when the class is first loaded.
        R$id.action_delete_drafts = 2131361959;
        R$id.barrier = 2131362099;
        R$id.checkBox = 2131362166;
        R$id.content = 2131362250;
        R$id.contentWarning = 2131362254;
        R$id.dividerFailure = 2131362314;
        R$id.draftFailure = 2131362319;
        R$id.draftMediaPreview = 2131362320;
        R$id.draftPoll = 2131362321;
        R$id.draftsErrorMessageView = 2131362322;
        R$id.draftsRecyclerView = 2131362323;
        R$id.editButton = 2131362341;
        R$id.fragmentContainer = 2131362489;
        R$id.horizontalBarrier = 2131362524;
        R$id.includedToolbar = 2131362544;
        R$id.sendingIndicator = 2131363014;
        R$id.topSpace = 2131363208;
    }

    public R$id() {
    }
}
