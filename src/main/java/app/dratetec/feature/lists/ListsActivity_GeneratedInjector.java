package app.dratetec.feature.lists;

public interface ListsActivity_GeneratedInjector {
  /**
   * Cast target for generatedComponent() in Hilt_ListsActivity.inject, called once per instance.
   */
  void inject(ListsActivity listsActivity);
}
