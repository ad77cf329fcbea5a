package app.dratetec;

import app.dratetec.components.account.media.AccountMediaFragment;
import app.dratetec.components.accountlist.AccountListFragment;
import app.dratetec.components.conversation.ConversationsFragment;
import app.dratetec.components.instancemute.fragment.InstanceListFragment;
import app.dratetec.components.notifications.NotificationsFragment;
import app.dratetec.components.notifications.domain.AndroidNotificationsAreEnabledUseCase;
import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.components.preference.LabPreferencesFragment;
import app.dratetec.components.preference.NotificationPreferencesFragment;
import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.preference.TranslationBackendDialogFragment;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.components.search.fragments.SearchAccountsFragment;
import app.dratetec.components.search.fragments.SearchHashtagsFragment;
import app.dratetec.components.search.fragments.SearchStatusesFragment;
import app.dratetec.components.timeline.TimelineFragment;
import app.dratetec.components.trending.TrendingLinksFragment;
import app.dratetec.components.viewthread.ViewThreadFragment;
import app.dratetec.components.viewthread.edits.ViewEditsFragment;
import app.dratetec.core.data.repository.ExportedPreferencesRepository;
import app.dratetec.feature.about.AboutFragment;
import app.dratetec.feature.about.DatabaseFragment;
import app.dratetec.feature.about.NotificationDetailsFragment;
import app.dratetec.feature.about.NotificationLogFragment;
import app.dratetec.feature.lists.AccountsInListFragment;
import app.dratetec.fragment.ViewVideoFragment;
import app.dratetec.updatecheck.UpdateCheck;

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
  public final void injectNotificationDetailsFragment(NotificationDetailsFragment fragment) {
    // The provider is still resolved, though nothing is stored.
    singletonCImpl.accountManager.get();
  }

  @Override
  public final void injectNotificationLogFragment(NotificationLogFragment fragment) {
    // The application context is stored rather than a fragment or activity context, so this
    // reference lives as long as the process.
    fragment.context = singletonCImpl.applicationContextModule.applicationContext;
    // The log-entry repository comes from a factory method on the singleton component, not from a
    // provider field.
    fragment.logEntryRepository = singletonCImpl.createLogEntryRepository();
  }

  @Override
  public final void injectDatabaseFragment(DatabaseFragment fragment) {
    // Both values are still created, though nothing is stored.
    singletonCImpl.createTimelineRepository();
    activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAboutFragment(AboutFragment fragment) {
    // This fragment needs the same two values that the database fragment resolves, and here both
    // are kept.
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAccountMediaFragment(AccountMediaFragment fragment) {
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAccountPreferencesFragment(AccountPreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.mastodonApi = singletonCImpl.mastodonApi.get();
    // These providers are still resolved, though nothing is stored.
    singletonCImpl.contentFiltersRepository.get();
    singletonCImpl.eventHub.get();
    fragment.accountPreferenceDataStore = singletonCImpl.accountPreferenceDataStore.get();
  }

  @Override
  public final void injectLabPreferencesFragment(LabPreferencesFragment fragment) {
    fragment.contentResolver = singletonCImpl.contentResolver.get();
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
    // A new ExportedPreferencesRepository is built on every injection. It is made with new, not
    // taken from a provider, so no two fragment instances share one.
    fragment.exportedPreferencesRepository = new ExportedPreferencesRepository(singletonCImpl.contentResolver.get(), singletonCImpl.sharedPreferencesRepository.get(), singletonCImpl.accountManager.get());
  }

  @Override
  public final void injectNotificationPreferencesFragment(NotificationPreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManager.get();
    // A new use case is built for each injection, around the account manager reached through the
    // activity component's singleton reference.
    fragment.androidNotificationsAreEnabledUseCase = new AndroidNotificationsAreEnabledUseCase(activityCImpl.singletonCImpl.accountManager.get());
  }

  @Override
  public final void injectPreferencesFragment(PreferencesFragment fragment) {
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.localeManager = singletonCImpl.localeManager.get();
    // UpdateCheck is also built on every injection, from the shared-preferences repository and the
    // GitHub service.
    fragment.updateCheck = new UpdateCheck(activityCImpl.singletonCImpl.sharedPreferencesRepository.get(), activityCImpl.singletonCImpl.gitHubService.get());
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
    fragment.powerManager = singletonCImpl.powerManager.get();
    fragment.summaryProvider = singletonCImpl.summaryProvider.get();
    fragment.translationService = singletonCImpl.translationService.get();
  }

  @Override
  public final void injectTranslationBackendDialogFragment(TranslationBackendDialogFragment fragment) {
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
    fragment.translationService = singletonCImpl.translationService.get();
  }

  @Override
  public final void injectInstanceListFragment(InstanceListFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.blockDomainUseCase = singletonCImpl.blockDomainUseCase.get();
  }

  @Override
  public final void injectAccountListFragment(AccountListFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
    fragment.statusDisplayOptionsRepository = singletonCImpl.statusDisplayOptionsRepository.get();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.unblockAccountUseCase = singletonCImpl.unblockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.unmuteAccountUseCase = singletonCImpl.unmuteAccountUseCase.get();
  }

  @Override
  public final void injectAccountsInListFragment(AccountsInListFragment fragment) {
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
  }

  @Override
  public final void injectConversationsFragment(ConversationsFragment fragment) {
    // The conversations, notifications, timeline, report-statuses and view-thread fragments all
    // set the same ten base fields in the same order. A dependency added to one of them usually
    // belongs in all five.
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    // The status repository and the timeline repository come from factory methods. Timeline cases
    // come from the activity component, which ties them to the host activity.
    fragment.statusRepository = singletonCImpl.createStatusRepository();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.translationService = singletonCImpl.translationService.get();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
    // The provider is still resolved, though nothing is stored.
    singletonCImpl.eventHub.get();
    fragment.statusDisplayOptionsRepository = singletonCImpl.statusDisplayOptionsRepository.get();
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
  }

  @Override
  public final void injectNotificationsFragment(NotificationsFragment fragment) {
    // These are the same ten base fields as the conversations fragment, without its
    // display-options and shared-preferences extras.
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.statusRepository = singletonCImpl.createStatusRepository();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.translationService = singletonCImpl.translationService.get();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectTimelineFragment(TimelineFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.statusRepository = singletonCImpl.createStatusRepository();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.translationService = singletonCImpl.translationService.get();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectReportStatusesFragment(ReportStatusesFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.statusRepository = singletonCImpl.createStatusRepository();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.translationService = singletonCImpl.translationService.get();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectViewThreadFragment(ViewThreadFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.accountManager = singletonCImpl.accountManager.get();
    fragment.statusRepository = singletonCImpl.createStatusRepository();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.blockAccountUseCase = singletonCImpl.blockAccountUseCase.get();
    fragment.muteAccountUseCase = singletonCImpl.muteAccountUseCase.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.translationService = singletonCImpl.translationService.get();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
    // The view-thread fragment adds the shared-preferences repository on top of the ten base
    // fields.
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
  }

  @Override
  public final void injectViewEditsFragment(ViewEditsFragment fragment) {
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
  }

  @Override
  public final void injectSearchAccountsFragment(SearchAccountsFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.sharedPreferencesRepository = singletonCImpl.sharedPreferencesRepository.get();
  }

  @Override
  public final void injectSearchHashtagsFragment(SearchHashtagsFragment fragment) {
    fragment.api = singletonCImpl.mastodonApi.get();
  }

  @Override
  public final void injectSearchStatusesFragment(SearchStatusesFragment fragment) {
    // The search-statuses fragment takes only a subset of the base fields, plus display options.
    fragment.api = singletonCImpl.mastodonApi.get();
    fragment.statusDisplayOptionsRepository = singletonCImpl.statusDisplayOptionsRepository.get();
    fragment.downloadUrlUseCase = singletonCImpl.downloadUrlUseCase.get();
    fragment.timelineCases = activityCImpl.createTimelineCases();
    fragment.timelineRepository = singletonCImpl.createTimelineRepository();
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectTrendingLinksFragment(TrendingLinksFragment fragment) {
    fragment.openUrlUseCase = activityCImpl.openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectViewVideoFragment(ViewVideoFragment fragment) {
    // The video fragment reuses the application's OkHttp client instead of building its own.
    fragment.okHttpClient = singletonCImpl.okHttpClient.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // View-model factories are taken from the activity, so fragments resolve view models through
    // the same factory as their host.
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
