package app.dratetec;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component. It fills each fragment's fields from two sources: the application-wide
 * singleton component and the host activity's component. It keeps no other state.
 */
final class DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCImpl extends DratetecApplication_HiltComponents$FragmentC {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Both parents are kept because some values (URL opening, timeline cases, view-model factories)
   * come from the activity the fragment is attached to, and the rest come from the singleton
   * component.
   */
  public DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // View-model factories are taken from the activity, so fragments resolve view models through
    // the same factory as their host.
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
