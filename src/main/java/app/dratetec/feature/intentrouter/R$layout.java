/*
 * Resource id of the layout the error chooser dialog inflates.
 */
package app.dratetec.feature.intentrouter;

public abstract class R$layout {
  public static int dialog_choose_account_show_error = 2131558479;
}
