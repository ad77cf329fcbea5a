/*
 * Holds the integer ids of the module's thirteen strings, assigned in the static block when the
 * class is first loaded. DraftsAdapter formats send_post_failure_message_prefix with a draft's
 * failure message to fill a row's failure line.
 */
package app.dratetec.feature.drafts;

public abstract class R$string {
    public static int action_delete_drafts;

    public static int action_edit;

    public static int app_name;

    public static int delete_drafts_msg;

    public static int drafts_load_quote_failed_fmt;

    public static int drafts_load_reply_failed_fmt;

    public static int drafts_post_failed_to_send;

    public static int drafts_post_quote_removed;

    public static int drafts_post_reply_removed;

    public static int no_drafts;

    public static int send_post_failure_message_prefix;

    public static int title_delete_drafts;

    public static int title_drafts;

    static {
        // These fields are not final, so code that uses them reads the values set in this block
        // instead of having them inlined.
        R$string.action_delete_drafts = 2132017264;
        R$string.action_edit = 2132017269;
        R$string.app_name = 2132017396;
        R$string.delete_drafts_msg = 2132017494;
        R$string.drafts_load_quote_failed_fmt = 2132017546;
        R$string.drafts_load_reply_failed_fmt = 2132017547;
        R$string.drafts_post_failed_to_send = 2132017548;
        R$string.drafts_post_quote_removed = 2132017549;
        R$string.drafts_post_reply_removed = 2132017550;
        R$string.no_drafts = 2132018046;
        R$string.send_post_failure_message_prefix = 2132018568;
        R$string.title_delete_drafts = 2132018627;
        R$string.title_drafts = 2132018631;
    }

    public R$string() {
    }
}
