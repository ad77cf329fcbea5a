package app.dratetec;

import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.feature.lists.AccountsInListFragment;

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

  @Override
  public final void inject(ReportStatusesFragment fragment) {
    // The report's statuses page takes nothing from the components.
  }

  @Override
  public final void inject(AccountsInListFragment fragment) {
    fragment.sharedPreferencesRepository = (SharedPreferencesRepository) singletonCImpl.sharedPreferencesRepositoryProvider.get();
  }
}
