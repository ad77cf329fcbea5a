/*
 * Resource ids of the two views the error chooser dialog looks up.
 */
package app.dratetec.feature.intentrouter;

public abstract class R$id {
  public static int message = 2131362710;

  public static int try_again = 2131363227;
}
