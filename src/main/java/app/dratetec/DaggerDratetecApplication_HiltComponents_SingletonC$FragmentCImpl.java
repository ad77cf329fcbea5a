package app.dratetec;

import android.content.Context;
import android.os.PowerManager;

import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.components.preference.LabPreferencesFragment;
import app.dratetec.components.preference.NotificationPreferencesFragment;
import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.preference.TranslationBackendDialogFragment;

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
  public final void injectAccountPreferencesFragment(AccountPreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManagerProvider.get();
  }

  @Override
  public final void injectLabPreferencesFragment(LabPreferencesFragment fragment) {
  }

  @Override
  public final void injectNotificationPreferencesFragment(NotificationPreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManagerProvider.get();
  }

  @Override
  public final void injectPreferencesFragment(PreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManagerProvider.get();
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepositoryProvider.get();
    fragment.powerManager = (PowerManager) singletonCImpl.context().getSystemService(Context.POWER_SERVICE);
  }

  @Override
  public final void injectTranslationBackendDialogFragment(TranslationBackendDialogFragment fragment) {
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // View-model factories are taken from the activity, so fragments resolve view models through
    // the same factory as their host.
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
