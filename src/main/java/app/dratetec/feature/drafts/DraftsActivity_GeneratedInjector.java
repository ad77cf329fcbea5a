/*
 * Hilt entry point whose one method injects the members of a DraftsActivity.
 */
package app.dratetec.feature.drafts;

public interface DraftsActivity_GeneratedInjector {
  void inject(DraftsActivity draftsActivity);
}
