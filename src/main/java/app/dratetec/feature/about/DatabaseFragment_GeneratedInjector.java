/*
 * Declares inject, which Hilt_DatabaseFragment calls once on attach to fill the fragment's
 * injected fields.
 */
package app.dratetec.feature.about;

public interface DatabaseFragment_GeneratedInjector {
  void inject(DatabaseFragment databaseFragment);
}
