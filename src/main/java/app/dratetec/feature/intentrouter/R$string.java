/*
 * Static int resource ids for this module's strings, read by field name from code such as the
 * error chooser dialog when it sets texts and picks hints.
 */
package app.dratetec.feature.intentrouter;

public abstract class R$string {
  public static int action_choose_another_account = 2132017244;

  public static int action_relogin = 2132017323;

  public static int action_share_as = 2132017349;

  public static int app_name = 2132017396;

  public static int client_error_unauthorized_fmt = 2132017429;

  public static int client_error_unauthorized_multiple_fmt = 2132017430;

  /**
   * Chosen by onCreateDialog when the adapter holds exactly one item;
   * error_login_failed_hint_multiple otherwise.
   */
  public static int error_login_failed_hint = 2132017604;

  public static int error_login_failed_hint_multiple = 2132017605;

  public static int error_mime_type_fmt = 2132017615;

  public static int error_refresh_account = 2132017634;

  public static int error_refresh_account_fmt = 2132017635;

  public static int error_set_active_account = 2132017640;

  public static int title_choose_account_dialog = 2132018623;

  public static int title_error_dialog = 2132018634;

  public static int title_error_mime_type = 2132018635;
}
