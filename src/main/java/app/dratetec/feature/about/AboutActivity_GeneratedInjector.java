package app.dratetec.feature.about;

/**
 * Implemented by the Hilt component. injectIfNecessary calls it once per activity.
 */
public interface AboutActivity_GeneratedInjector {
  void inject(AboutActivity aboutActivity);
}
