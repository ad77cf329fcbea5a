/*
 * Component that outlives a single activity instance. It lazily creates one RetainedLifecycleImpl,
 * returns it from every getActivityRetainedLifecycle() call, and gives each activity a builder
 * sharing this and the singleton component.
 */
package app.dratetec;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends DratetecApplication_HiltComponents$ActivityRetainedC {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  /**
   * Passed to activity builders so every activity built from this component shares its lifecycle
   * object.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl self = this;

  public final Provider<RetainedLifecycleImpl> lifecycleProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    // DoubleCheck keeps the first RetainedLifecycleImpl, so every caller of this component sees
    // the same one.
    this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<RetainedLifecycleImpl>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonC, self);
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    public SwitchingProvider() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // No id is needed because only this binding is served. Each get() makes a new object, and
      // caching comes from the constructor's wrapper.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
