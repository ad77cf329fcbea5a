/*
 * Declares inject, which Hilt_AboutFragment calls once on attach to fill the fragment's injected
 * fields.
 */
package app.dratetec.feature.about;

public interface AboutFragment_GeneratedInjector {
  void inject(AboutFragment aboutFragment);
}
