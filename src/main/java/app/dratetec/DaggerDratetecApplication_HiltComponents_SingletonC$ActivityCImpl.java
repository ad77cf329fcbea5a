package app.dratetec;

import app.dratetec.components.account.AccountActivity;
import app.dratetec.components.accountlist.AccountListActivity;
import app.dratetec.components.announcements.AnnouncementsActivity;
import app.dratetec.components.compose.ComposeActivity;
import app.dratetec.components.filters.ContentFiltersActivity;
import app.dratetec.components.filters.EditContentFilterActivity;
import app.dratetec.components.followedtags.FollowedTagsActivity;
import app.dratetec.components.instancemute.InstanceListActivity;
import app.dratetec.components.notifications.domain.EnableAllNotificationsUseCase;
import app.dratetec.components.preference.PreferencesActivity;
import app.dratetec.components.report.ReportActivity;
import app.dratetec.components.scheduled.ScheduledStatusActivity;
import app.dratetec.components.search.SearchActivity;
import app.dratetec.components.trending.TrendingActivity;
import app.dratetec.components.viewthread.ViewThreadActivity;
import app.dratetec.core.activity.Hilt_BaseActivity;
import app.dratetec.core.activity.OpenUrlUseCase;
import app.dratetec.core.common.di.CoroutineScopeModule_ProvidesApplicationScopeFactory;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.domain.LogoutUseCase;
import app.dratetec.core.domain.notifications.DisablePushNotificationsForAccountUseCase;
import app.dratetec.core.eventhub.EventHub;
import app.dratetec.core.network.retrofit.MastodonApi;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.feature.about.AboutActivity;
import app.dratetec.feature.collections.CollectionActivity;
import app.dratetec.feature.drafts.DraftsActivity;
import app.dratetec.feature.intentrouter.IntentRouterActivity;
import app.dratetec.feature.lists.ListsActivity;
import app.dratetec.feature.login.LoginActivity;
import app.dratetec.feature.login.LoginWebViewActivity;
import app.dratetec.feature.manageaccounts.ManageAccountsActivity;
import app.dratetec.feature.suggestions.SuggestionsActivity;
import app.dratetec.languageidentification.LanguageIdentifier;
import app.dratetec.translation.TranslationService;
import app.dratetec.usecase.TimelineCases;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * Component for one activity instance. Only OpenUrlUseCase and EnableAllNotificationsUseCase are
 * cached here, one per component. Singleton bindings come from singletonC's providers, and every
 * other object is built fresh on each call.
 */
final class DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl extends DratetecApplication_HiltComponents$ActivityC {
  public final Hilt_BaseActivity activity;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  /**
   * Handed to child builders so they link back to this exact component.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl self = this;

  public final Provider<OpenUrlUseCase> openUrlUseCaseProvider;

  public final Provider<EnableAllNotificationsUseCase> enableAllNotificationsUseCaseProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC,
      Hilt_BaseActivity activityParam) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activity = activityParam;
    // DoubleCheck caches the first get(), so every injection into this activity shares one
    // OpenUrlUseCase. The ids 0 and 1 must match the case labels in SwitchingProvider.get().
    this.openUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OpenUrlUseCase>(singletonC, this, 0));
    this.enableAllNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EnableAllNotificationsUseCase>(singletonC, this, 1));
  }

  /**
   * Not cached: each call builds a new TimelineCases from singleton bindings. The application
   * scope comes from a static factory call, not a stored field.
   */
  public final TimelineCases timelineCases() {
    return new TimelineCases((MastodonApi) singletonC.mastodonApiProvider.get(), (EventHub) singletonC.eventHubProvider.get(), singletonC.statusRepository(), singletonC.db(), (TranslationService) singletonC.translationServiceProvider.get(), singletonC.cachedTimelineRepository(), singletonC.timelineDao(), CoroutineScopeModule_ProvidesApplicationScopeFactory.providesApplicationScope());
  }

  /**
   * Not cached either. LogoutUseCase in injectIntentRouterActivity and
   * EnableAllNotificationsUseCase each get their own instance from this method.
   */
  public final DisablePushNotificationsForAccountUseCase disablePushNotificationsForAccountUseCase() {
    DisablePushNotificationsForAccountUseCase disablePushNotificationsForAccountUseCase = new DisablePushNotificationsForAccountUseCase(singletonC.applicationContextModule.applicationContext, (MastodonApi) singletonC.mastodonApiProvider.get(), (AccountManager) singletonC.accountManagerProvider.get());
    return disablePushNotificationsForAccountUseCase;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The expected size of 39 equals the number of puts below. Adding a view model without raising
    // it only costs a resize.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
    // Every value is TRUE. The map records only which view model class names are present, not how
    // to build them.
    Boolean present = Boolean.TRUE;
    // Keys are fully qualified class names as strings, so a renamed or moved view model must be
    // updated here too.
    builder.put("app.dratetec.feature.about.AboutFragmentViewModel", present);
    builder.put("app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel", present);
    builder.put("app.dratetec.components.account.media.AccountMediaViewModel", present);
    builder.put("app.dratetec.components.account.AccountViewModel", present);
    builder.put("app.dratetec.feature.lists.AccountsInListViewModel", present);
    builder.put("app.dratetec.components.announcements.AnnouncementsViewModel", present);
    builder.put("app.dratetec.components.timeline.viewmodel.CachedTimelineViewModel", present);
    builder.put("app.dratetec.core.ui.ChooseAccountViewModel", present);
    builder.put("app.dratetec.feature.collections.CollectionViewModel", present);
    builder.put("app.dratetec.components.compose.ComposeViewModel", present);
    builder.put("app.dratetec.components.filters.ContentFiltersViewModel", present);
    builder.put("app.dratetec.components.conversation.ConversationsViewModel", present);
    builder.put("app.dratetec.feature.about.DatabaseFragmentViewModel", present);
    builder.put("app.dratetec.feature.drafts.DraftsViewModel", present);
    builder.put("app.dratetec.components.filters.EditContentFilterViewModel", present);
    builder.put("app.dratetec.viewmodel.EditProfileViewModel", present);
    builder.put("app.dratetec.components.followedtags.FollowedTagsViewModel", present);
    builder.put("app.dratetec.feature.intentrouter.IntentRouterViewModel", present);
    builder.put("app.dratetec.feature.lists.ListsForAccountViewModel", present);
    builder.put("app.dratetec.feature.lists.ListsViewModel", present);
    builder.put("app.dratetec.feature.login.LoginViewModel", present);
    builder.put("app.dratetec.feature.login.LoginWebViewViewModel", present);
    builder.put("app.dratetec.MainViewModel", present);
    builder.put("app.dratetec.feature.manageaccounts.ManageAccountsViewModel", present);
    builder.put("app.dratetec.components.timeline.viewmodel.NetworkTimelineViewModel", present);
    builder.put("app.dratetec.components.preference.NotificationPreferencesViewModel", present);
    builder.put("app.dratetec.feature.about.NotificationViewModel", present);
    builder.put("app.dratetec.components.notifications.NotificationsViewModel", present);
    builder.put("app.dratetec.core.ui.preferences.PreferencesProviderViewModel", present);
    builder.put("app.dratetec.components.report.ReportViewModel", present);
    builder.put("app.dratetec.components.scheduled.ScheduledStatusViewModel", present);
    builder.put("app.dratetec.components.search.SearchViewModel", present);
    builder.put("app.dratetec.feature.suggestions.SuggestionsViewModel", present);
    builder.put("app.dratetec.components.trending.viewmodel.TrendingLinksViewModel", present);
    builder.put("app.dratetec.components.trending.viewmodel.TrendingTagsViewModel", present);
    builder.put("app.dratetec.components.viewthread.edits.ViewEditsViewModel", present);
    builder.put("app.dratetec.ViewMediaViewModel", present);
    builder.put("app.dratetec.components.viewthread.ViewThreadViewModel", present);
    builder.put("app.dratetec.feature.about.WorkersFragmentViewModel", present);
    ImmutableMap map = builder.a(true);
    // Wraps the name-keyed map so it can be looked up by view model class.
    LazyClassKeyMap keySet = new LazyClassKeyMap<>(map);
    // A new builder on every call. It shares the singleton and retained components, not this
    // activity component, so view models do not reach this component's per-activity bindings.
    DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelComponentBuilder = new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC);
    return new DefaultViewModelFactories.InternalFactoryFactory(keySet, viewModelComponentBuilder);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Passing self lets fragment components reach this activity's cached providers.
    return new DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonC, activityRetainedC, self);
  }

  /**
   * Each injection reads the singleton providers again. openUrlUseCase is the per-activity cached
   * instance. timelineCases is built new on every injection.
   */
  @Override
  public final void injectReportActivity(ReportActivity reportActivity) {
    reportActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    reportActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    reportActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    reportActivity.openUrlUseCase = openUrlUseCaseProvider.get();
    reportActivity.timelineCases = timelineCases();
  }

  @Override
  public final void injectSearchActivity(SearchActivity searchActivity) {
    searchActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    searchActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    searchActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    searchActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAnnouncementsActivity(AnnouncementsActivity announcementsActivity) {
    announcementsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    announcementsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    announcementsActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    announcementsActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAccountActivity(AccountActivity accountActivity) {
    accountActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    accountActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    accountActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    accountActivity.openUrlUseCase = openUrlUseCaseProvider.get();
    // Calls into the singleton component on every injection. Nothing is cached here.
    accountActivity.mediaPreviewEnabledProvider = singletonC.provideMediaPreviewEnabledProvider();
  }

  @Override
  public final void injectViewThreadActivity(ViewThreadActivity viewThreadActivity) {
    viewThreadActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    viewThreadActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    viewThreadActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    // Uses the same four bindings as Search, Announcements, About, AccountList, Login, Collection
    // and Suggestions.
    viewThreadActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectTrendingActivity(TrendingActivity trendingActivity) {
    trendingActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    trendingActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    trendingActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    trendingActivity.openUrlUseCase = openUrlUseCaseProvider.get();
    // The event hub is requested but not stored on the activity.
    singletonC.eventHubProvider.get();
  }

  @Override
  public final void injectComposeActivity(ComposeActivity composeActivity) {
    composeActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    composeActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    // ComposeActivity gets no MastodonApi or OpenUrlUseCase here. The language identifier factory
    // is the only extra binding.
    composeActivity.langIdFactory = (LanguageIdentifier.Factory) singletonC.languageIdentifierFactoryProvider.get();
  }

  @Override
  public final void injectPreferencesActivity(PreferencesActivity preferencesActivity) {
    preferencesActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    preferencesActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    // The event hub is requested but not stored on the activity.
    singletonC.eventHubProvider.get();
  }

  @Override
  public final void injectAboutActivity(AboutActivity aboutActivity) {
    aboutActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    aboutActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    aboutActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    aboutActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectAccountListActivity(AccountListActivity accountListActivity) {
    accountListActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    accountListActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    accountListActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    accountListActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectFollowedTagsActivity(FollowedTagsActivity followedTagsActivity) {
    followedTagsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    // Only the two base bindings are set. The same holds for Lists, ManageAccounts, Drafts,
    // ScheduledStatus, ContentFilters, InstanceList, LoginWebView and EditContentFilter.
    followedTagsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectLoginActivity(LoginActivity loginActivity) {
    loginActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    loginActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    loginActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    loginActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectCollectionActivity(CollectionActivity collectionActivity) {
    collectionActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    collectionActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    collectionActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    collectionActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectListsActivity(ListsActivity listsActivity) {
    listsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    listsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectManageAccountsActivity(ManageAccountsActivity manageAccountsActivity) {
    manageAccountsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    manageAccountsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectDraftsActivity(DraftsActivity draftsActivity) {
    draftsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    draftsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectSuggestionsActivity(SuggestionsActivity suggestionsActivity) {
    suggestionsActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    suggestionsActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    suggestionsActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
    suggestionsActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void injectScheduledStatusActivity(ScheduledStatusActivity scheduledStatusActivity) {
    scheduledStatusActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    scheduledStatusActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectContentFiltersActivity(ContentFiltersActivity contentFiltersActivity) {
    contentFiltersActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    contentFiltersActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectInstanceListActivity(InstanceListActivity instanceListActivity) {
    instanceListActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    instanceListActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectIntentRouterActivity(IntentRouterActivity intentRouterActivity) {
    intentRouterActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    intentRouterActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    // A new LogoutUseCase on each injection. accountManagerProvider is read twice, once for the
    // field and once for the use case. The nested push-notification use case is also new each
    // time.
    intentRouterActivity.logoutUseCase = new LogoutUseCase(singletonC.applicationContextModule.applicationContext, (MastodonApi) singletonC.mastodonApiProvider.get(), (AccountManager) singletonC.accountManagerProvider.get(), disablePushNotificationsForAccountUseCase());
  }

  @Override
  public final void injectLoginWebViewActivity(LoginWebViewActivity loginWebViewActivity) {
    loginWebViewActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    loginWebViewActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectEditContentFilterActivity(EditContentFilterActivity editContentFilterActivity) {
    editContentFilterActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
    editContentFilterActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
  }

  /**
   * One class serves both cached bindings by switching on id. Each get() builds a new instance;
   * caching comes only from the DoubleCheck wrappers in the constructor.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC;

    public final int id;

    public SwitchingProvider(
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
        DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC,
        int id) {
      this.singletonC = singletonC;
      this.activityC = activityC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // app.dratetec.core.activity.OpenUrlUseCase
        // Holds this component's activity, so the result must stay scoped to this activity
        // component.
        return (T) new OpenUrlUseCase(activityC.activity, (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get());

        case 1: // app.dratetec.components.notifications.domain.EnableAllNotificationsUseCase
        // Gets the activity plus a fresh DisablePushNotificationsForAccountUseCase, separate from
        // the one LogoutUseCase receives.
        return (T) new EnableAllNotificationsUseCase(activityC.activity, (AccountManager) singletonC.accountManagerProvider.get(), (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get(), activityC.disablePushNotificationsForAccountUseCase());

        // Any id other than 0 or 1 fails with an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
