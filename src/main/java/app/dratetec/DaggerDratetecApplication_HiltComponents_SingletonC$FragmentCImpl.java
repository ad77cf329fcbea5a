/*
 * Fills the fields of each supported fragment type with objects drawn from the singletonCImpl and
 * activityCImpl it was built with, one inject method per fragment type. Each method reads the
 * providers or factory methods of those two parents at the moment it runs, so what a fragment
 * receives depends on what its parents return at injection time. App-wide objects such as the
 * account manager and preferences repository come from singletonCImpl, while the URL-opening use
 * case and the view-model factory come from activityCImpl. Methods whose fragment takes no field
 * leave the fragment untouched.
 */
package app.dratetec;

import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.feature.lists.AccountsInListFragment;
import app.dratetec.feature.about.AboutFragment;
import app.dratetec.feature.about.DatabaseFragment;
import app.dratetec.feature.about.NotificationDetailsFragment;
import app.dratetec.feature.about.NotificationLogFragment;
import android.content.Context;
import android.os.PowerManager;
import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.components.preference.LabPreferencesFragment;
import app.dratetec.components.preference.NotificationPreferencesFragment;
import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.preference.TranslationBackendDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCImpl extends DratetecApplication_HiltComponents$FragmentC {
  /**
   * Source of the app-wide providers, the context and the log entry repository factory used by
   * most inject methods.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Source of the URL-opening use case provider and of the view-model factory that fragments use.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final void injectAccountPreferencesFragment(AccountPreferencesFragment fragment) {
    // The account manager is read from its provider anew on every injection, not stored in this
    // component.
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
    // The power manager is looked up from the context's system services on each injection and
    // cast, since getSystemService returns Object.
    fragment.powerManager = (PowerManager) singletonCImpl.context().getSystemService(Context.POWER_SERVICE);
  }

  @Override
  public final void injectTranslationBackendDialogFragment(TranslationBackendDialogFragment fragment) {
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments get whatever factory the activity component returns.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public final void inject(ReportStatusesFragment fragment) {
    // The report's statuses page takes nothing from the components.
  }

  @Override
  public final void inject(AccountsInListFragment fragment) {
    // Only the preferences repository is needed here, read from its provider per injection.
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void inject(NotificationDetailsFragment fragment) {
    // The provider is still resolved, though nothing is stored.
    singletonCImpl.accountManagerProvider.get();
  }

  @Override
  public final void inject(NotificationLogFragment fragment) {
    // Both values come from singletonCImpl: the context directly, and the log repository from a
    // factory method called once per injection.
    fragment.context = singletonCImpl.context();
    fragment.logEntryRepository = singletonCImpl.createLogEntryRepository();
  }

  @Override
  public final void inject(DatabaseFragment fragment) {
    // The value is still created, though nothing is stored.
    activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void inject(AboutFragment fragment) {
    // The use case comes from the activity's provider, so it is tied to activityCImpl rather than
    // to singletonCImpl.
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }
}
