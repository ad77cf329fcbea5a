package app.dratetec.feature.intentrouter;

public interface IntentRouterActivity_GeneratedInjector {
  /**
   * Cast target for generatedComponent() in Hilt_IntentRouterActivity.inject, called once per instance.
   */
  void inject(IntentRouterActivity intentRouterActivity);
}
