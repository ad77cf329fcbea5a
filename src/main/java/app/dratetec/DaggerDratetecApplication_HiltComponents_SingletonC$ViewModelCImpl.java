package app.dratetec;

import app.dratetec.components.account.media.AccountMediaViewModel;
import app.dratetec.components.announcements.AnnouncementsViewModel;
import app.dratetec.components.followedtags.FollowedTagsViewModel;
import app.dratetec.components.preference.NotificationPreferencesViewModel;
import app.dratetec.components.scheduled.ScheduledStatusViewModel;
import app.dratetec.components.search.SearchViewModel;
import app.dratetec.components.timeline.NetworkTimelineRepository;
import app.dratetec.components.trending.viewmodel.TrendingTagsViewModel;
import app.dratetec.components.viewthread.ViewThreadViewModel;
import app.dratetec.components.viewthread.edits.ViewEditsViewModel;
import app.dratetec.core.common.di.CoroutineScopeModule_ProvidesApplicationScopeFactory;
import app.dratetec.core.database.AppDatabase;
import app.dratetec.core.database.dao.DebugDao;
import app.dratetec.core.database.dao.NotificationDao;
import app.dratetec.core.database.dao.TimelineDao;
import app.dratetec.core.ui.ChooseAccountViewModel;
import app.dratetec.core.ui.preferences.PreferencesProviderViewModel;
import app.dratetec.feature.about.AboutFragmentViewModel;
import app.dratetec.feature.about.DatabaseFragmentViewModel;
import app.dratetec.feature.about.NotificationViewModel;
import app.dratetec.feature.about.WorkersFragmentViewModel;
import app.dratetec.feature.collections.CollectionViewModel;
import app.dratetec.feature.drafts.DraftsViewModel;
import app.dratetec.feature.intentrouter.IntentRouterViewModel;
import app.dratetec.feature.login.LoginViewModel;
import app.dratetec.feature.login.LoginWebViewViewModel;
import app.dratetec.feature.manageaccounts.ManageAccountsViewModel;
import app.dratetec.feature.suggestions.SuggestionsViewModel;
import app.dratetec.usecase.TimelineCases;
import app.dratetec.viewmodel.EditProfileViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * View-model component: holds one provider per view model and builds the two maps used to look
 * them up by class name. Every provider shares the same singleton component, so all
 * singleton-scoped dependencies come from one place.
 */
final class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl extends DratetecApplication_HiltComponents.ViewModelC {

    /**
     * Source of every application-wide dependency used below. It is set once in the constructor
     * and never reassigned.
     */
    public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

    public final Provider<AccountMediaViewModel> accountMediaViewModelProvider;

    public final Provider<AnnouncementsViewModel> announcementsViewModelProvider;

    public final Provider<ChooseAccountViewModel> chooseAccountViewModelProvider;

    public final Provider<app.dratetec.feature.collections.CollectionViewModel> collectionViewModelProvider;

    public final Provider<DatabaseFragmentViewModel> databaseFragmentViewModelProvider;

    public final Provider<DraftsViewModel> draftsViewModelProvider;

    public final Provider<EditProfileViewModel> editProfileViewModelProvider;

    public final Provider<FollowedTagsViewModel> followedTagsViewModelProvider;

    public final Provider<IntentRouterViewModel> intentRouterViewModelProvider;

    public final Provider<LoginViewModel> loginViewModelProvider;

    public final Provider<LoginWebViewViewModel> loginWebViewViewModelProvider;

    public final Provider<MainViewModel> mainViewModelProvider;

    public final Provider<ManageAccountsViewModel> manageAccountsViewModelProvider;

    public final Provider<NotificationPreferencesViewModel> notificationPreferencesViewModelProvider;

    public final Provider<NotificationViewModel> notificationViewModelProvider;

    public final Provider<PreferencesProviderViewModel> preferencesProviderViewModelProvider;

    public final Provider<ScheduledStatusViewModel> scheduledStatusViewModelProvider;

    public final Provider<SearchViewModel> searchViewModelProvider;

    public final Provider<SuggestionsViewModel> suggestionsViewModelProvider;

    public final Provider<TrendingTagsViewModel> trendingTagsViewModelProvider;

    public final Provider<ViewEditsViewModel> viewEditsViewModelProvider;

    public final Provider<ViewMediaViewModel> viewMediaViewModelProvider;

    public final Provider<ViewThreadViewModel> viewThreadViewModelProvider;

    public final Provider<WorkersFragmentViewModel> workersFragmentViewModelProvider;

    /**
     * Raw Provider type: what each of these yields is one of the numbered factory classes created
     * in SwitchingProvider.get, cases 25 to 38.
     */
    public final Provider accountFiltersPreferenceViewModelFactoryProvider;

    public final Provider accountViewModelFactoryProvider;

    public final Provider accountsInListViewModelFactoryProvider;

    public final Provider cachedTimelineViewModelFactoryProvider;

    public final Provider composeViewModelFactoryProvider;

    public final Provider contentFiltersViewModelFactoryProvider;

    public final Provider conversationsViewModelFactoryProvider;

    public final Provider editContentFilterViewModelFactoryProvider;

    public final Provider listsForAccountViewModelFactoryProvider;

    public final Provider listsViewModelFactoryProvider;

    public final Provider networkTimelineViewModelFactoryProvider;

    public final Provider notificationsViewModelFactoryProvider;

    public final Provider reportViewModelFactoryProvider;

    public final Provider trendingLinksViewModelFactoryProvider;

    public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        // Assign this before the providers are built, because every SwitchingProvider reads
        // dependencies through it.
        this.singletonCImpl = singletonCImpl;
        // Each index must match the case of the same number in SwitchingProvider.get. If a number
        // and a field drift apart, the unchecked cast lets the wrong object through, and the
        // failure only shows up as a ClassCastException at the caller. Indexes 0 to 24 are not
        // wrapped, so every get() builds a new view model.
        this.aboutFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
        this.accountMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
        this.announcementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
        this.chooseAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
        this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
        this.databaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
        this.draftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
        this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
        this.followedTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
        this.intentRouterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
        this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
        this.loginWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
        this.manageAccountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
        this.notificationPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
        this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
        this.preferencesProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
        this.scheduledStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
        this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
        this.suggestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
        this.trendingTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
        this.viewEditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
        this.viewMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
        this.viewThreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
        this.workersFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
        // Indexes 25 to 38 are wrapped in SingleCheck, so each assisted factory is built once per
        // view-model component and then reused. Calling getHiltViewModelAssistedMap again hands
        // out the same factory objects.
        this.accountFiltersPreferenceViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 25));
        this.accountViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 26));
        this.accountsInListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 27));
        this.cachedTimelineViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 28));
        this.composeViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 29));
        this.contentFiltersViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 30));
        this.conversationsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 31));
        this.editContentFilterViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 32));
        this.listsForAccountViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 33));
        this.listsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 34));
        this.networkTimelineViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 35));
        this.notificationsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 36));
        this.reportViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 37));
        this.trendingLinksViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 38));
    }

    @Override
    public final LazyClassKeyMap getHiltViewModelMap() {
        // Capacity 25 matches the 25 entries put below. Update both when a view model is added or
        // removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
        // Keys are fully-qualified class names written as strings, so a view model can be found
        // without loading its class here. A key that does not exactly match the class's real name
        // means that view model is never found. Values are providers rather than instances, so
        // nothing is built until a lookup calls get().
        builder.put("app.dratetec.feature.about.AboutFragmentViewModel", this.aboutFragmentViewModelProvider);
        builder.put("app.dratetec.components.account.media.AccountMediaViewModel", this.accountMediaViewModelProvider);
        builder.put("app.dratetec.components.announcements.AnnouncementsViewModel", this.announcementsViewModelProvider);
        builder.put("app.dratetec.core.ui.ChooseAccountViewModel", this.chooseAccountViewModelProvider);
        builder.put("app.dratetec.feature.collections.CollectionViewModel", this.collectionViewModelProvider);
        builder.put("app.dratetec.feature.about.DatabaseFragmentViewModel", this.databaseFragmentViewModelProvider);
        builder.put("app.dratetec.feature.drafts.DraftsViewModel", this.draftsViewModelProvider);
        builder.put("app.dratetec.viewmodel.EditProfileViewModel", this.editProfileViewModelProvider);
        builder.put("app.dratetec.components.followedtags.FollowedTagsViewModel", this.followedTagsViewModelProvider);
        builder.put("app.dratetec.feature.intentrouter.IntentRouterViewModel", this.intentRouterViewModelProvider);
        builder.put("app.dratetec.feature.login.LoginViewModel", this.loginViewModelProvider);
        builder.put("app.dratetec.feature.login.LoginWebViewViewModel", this.loginWebViewViewModelProvider);
        builder.put("app.dratetec.MainViewModel", this.mainViewModelProvider);
        builder.put("app.dratetec.feature.manageaccounts.ManageAccountsViewModel", this.manageAccountsViewModelProvider);
        builder.put("app.dratetec.components.preference.NotificationPreferencesViewModel", this.notificationPreferencesViewModelProvider);
        builder.put("app.dratetec.feature.about.NotificationViewModel", this.notificationViewModelProvider);
        builder.put("app.dratetec.core.ui.preferences.PreferencesProviderViewModel", this.preferencesProviderViewModelProvider);
        builder.put("app.dratetec.components.scheduled.ScheduledStatusViewModel", this.scheduledStatusViewModelProvider);
        builder.put("app.dratetec.components.search.SearchViewModel", this.searchViewModelProvider);
        builder.put("app.dratetec.feature.suggestions.SuggestionsViewModel", this.suggestionsViewModelProvider);
        builder.put("app.dratetec.components.trending.viewmodel.TrendingTagsViewModel", this.trendingTagsViewModelProvider);
        builder.put("app.dratetec.components.viewthread.edits.ViewEditsViewModel", this.viewEditsViewModelProvider);
        builder.put("app.dratetec.ViewMediaViewModel", this.viewMediaViewModelProvider);
        builder.put("app.dratetec.components.viewthread.ViewThreadViewModel", this.viewThreadViewModelProvider);
        builder.put("app.dratetec.feature.about.WorkersFragmentViewModel", this.workersFragmentViewModelProvider);
        ImmutableMap map = builder.a(true);
        return new LazyClassKeyMap<>(map);
    }

    // Factories for view models that take assisted parameters.
    @Override
    public final LazyClassKeyMap getHiltViewModelAssistedMap() {
        // Capacity 14 matches the 14 factory entries below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(14);
        // Unlike the map above, the values here are factory instances fetched right away. Because
        // of the SingleCheck wrapping, that fetch happens once per component however often this
        // map is built.
        builder.put("app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel", this.accountFiltersPreferenceViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.account.AccountViewModel", this.accountViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.AccountsInListViewModel", this.accountsInListViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.timeline.viewmodel.CachedTimelineViewModel", this.cachedTimelineViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.compose.ComposeViewModel", this.composeViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.filters.ContentFiltersViewModel", this.contentFiltersViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.conversation.ConversationsViewModel", this.conversationsViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.filters.EditContentFilterViewModel", this.editContentFilterViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.ListsForAccountViewModel", this.listsForAccountViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.ListsViewModel", this.listsViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.timeline.viewmodel.NetworkTimelineViewModel", this.networkTimelineViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.notifications.NotificationsViewModel", this.notificationsViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.report.ReportViewModel", this.reportViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.trending.viewmodel.TrendingLinksViewModel", this.trendingLinksViewModelFactoryProvider.get());
        ImmutableMap map = builder.a(true);
        return new LazyClassKeyMap<>(map);
    }

    /**
     * Builds a new repository on every call, because nothing caches the result. Only the
     * dependencies it pulls from the singleton component are shared.
     */
    public final NetworkTimelineRepository createNetworkTimelineRepository() {
        return new NetworkTimelineRepository(singletonCImpl.applicationContextModule.applicationContext, singletonCImpl.invalidationTrackerProvider.get(), singletonCImpl.mastodonApiProvider.get(), singletonCImpl.statusDao(), singletonCImpl.offlineFirstStatusRepository(), singletonCImpl.collectionsRepositoryProvider.get());
    }

    /**
     * Returns a new instance on every call, so SearchViewModel (case 18) and ViewThreadViewModel
     * (case 23) each get their own TimelineCases. The application coroutine scope comes from a
     * static factory call rather than a provider field.
     */
    public final TimelineCases createTimelineCases() {
        return new TimelineCases(singletonCImpl.mastodonApiProvider.get(), singletonCImpl.eventHubProvider.get(), singletonCImpl.offlineFirstStatusRepository(), singletonCImpl.translatedStatusDao(), singletonCImpl.translationServiceProvider.get(), singletonCImpl.timelineDao(), singletonCImpl.statusDao(), CoroutineScopeModule_ProvidesApplicationScopeFactory.providesApplicationScope());
    }

    /**
     * One class serves every binding in this component. The id picks what get() builds, which
     * keeps one class per binding from being needed.
     */
    static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

        /**
         * Stored as a byte, so ids must stay within 0 to 127. A larger index would wrap: for
         * example, 128 is stored as -128 and then falls through to the default case.
         */
        public final byte id;

        public SwitchingProvider(DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl,
                int id) {
            this.singletonCImpl = singletonCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = (byte) id;
        }

        // Creates the binding selected by id.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // A case must exist for every index passed in the constructor, 0 to 38. Any other id
            // reaches the default case.
            switch (id) {
                case 0:
                return (T) new AboutFragmentViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 1:
                return (T) new AccountMediaViewModel(singletonCImpl.applicationContextModule.applicationContext, singletonCImpl.accountManagerProvider.get(), singletonCImpl.mastodonApiProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get());

                case 2:
                return (T) new AnnouncementsViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.mastodonApiProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get());

                case 3:
                return (T) new ChooseAccountViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 4:
                return (T) new CollectionViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.collectionsRepositoryProvider.get(), singletonCImpl.relationshipsRepositoryProvider.get(), singletonCImpl.followAccountUseCaseProvider.get(), singletonCImpl.unfollowAccountUseCaseProvider.get(), singletonCImpl.unblockAccountUseCaseProvider.get(), singletonCImpl.unmuteAccountUseCaseProvider.get(), singletonCImpl.blockDomainUseCaseProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get());

                // Braces give this case its own scope for the local variables. The database
                // provider is asked three times, and the DAOs are read in the order the
                // DatabaseFragmentViewModel constructor takes them.
                case 5: {
                    AppDatabase appDatabase = singletonCImpl.appDatabaseProvider.get();
                    DebugDao debugDao = singletonCImpl.appDatabaseProvider.get().debugDao();
                    Preconditions.b(debugDao);
                    TimelineDao timelineDao = singletonCImpl.timelineDao();
                    NotificationDao notificationDao = singletonCImpl.appDatabaseProvider.get().notificationDao();
                    Preconditions.b(notificationDao);
                    return (T) new DatabaseFragmentViewModel(appDatabase, debugDao, timelineDao, notificationDao, singletonCImpl.conversationsDao(), singletonCImpl.logEntryDao(), singletonCImpl.accountManagerProvider.get());
                }

                case 6:
                return (T) new DraftsViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.mastodonApiProvider.get(), singletonCImpl.draftsRepositoryProvider.get());

                case 7:
                // EditProfileViewModel takes the Application, not a plain Context, so the
                // application context is converted with Contexts.getApplication. Cases 15 and 24
                // do the same.
                return (T) new EditProfileViewModel(singletonCImpl.mastodonApiProvider.get(), Contexts.getApplication(singletonCImpl.applicationContextModule.applicationContext), singletonCImpl.accountManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get());

                case 8:
                return (T) new FollowedTagsViewModel(singletonCImpl.hashtagsRepositoryProvider.get(), singletonCImpl.mastodonApiProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 9:
                return (T) new IntentRouterViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.timelineDao(), singletonCImpl.logEntryDao());

                case 10:
                return (T) new LoginViewModel(singletonCImpl.accountManagerProvider.get());

                case 11:
                return (T) new LoginWebViewViewModel(singletonCImpl.mastodonApiProvider.get());

                case 12:
                return (T) new MainViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.draftsRepositoryProvider.get());

                case 13:
                return (T) new ManageAccountsViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get());

                case 14:
                return (T) new NotificationPreferencesViewModel(singletonCImpl.accountManagerProvider.get());

                case 15:
                return (T) new NotificationViewModel(Contexts.getApplication(singletonCImpl.applicationContextModule.applicationContext), singletonCImpl.accountManagerProvider.get(), singletonCImpl.powerManagerProvider.get(), singletonCImpl.usageStatsManagerProvider.get());

                case 16:
                return (T) new PreferencesProviderViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 17:
                return (T) new ScheduledStatusViewModel(singletonCImpl.applicationContextModule.applicationContext, singletonCImpl.mastodonApiProvider.get(), singletonCImpl.eventHubProvider.get());

                case 18:
                // createTimelineCases is called here, so each SearchViewModel gets a new
                // TimelineCases instance.
                return (T) new SearchViewModel(singletonCImpl.mastodonApiProvider.get(), viewModelCImpl.createTimelineCases(), singletonCImpl.blockAccountUseCaseProvider.get(), singletonCImpl.muteAccountUseCaseProvider.get(), singletonCImpl.accountManagerProvider.get(), singletonCImpl.offlineFirstStatusRepository(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get(), singletonCImpl.collectionsRepositoryProvider.get());

                case 19:
                return (T) new SuggestionsViewModel(singletonCImpl.suggestionsRepositoryProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get(), singletonCImpl.followAccountUseCaseProvider.get());

                case 20:
                return (T) new TrendingTagsViewModel(singletonCImpl.mastodonApiProvider.get(), singletonCImpl.accountManagerProvider.get());

                case 21:
                return (T) new ViewEditsViewModel(singletonCImpl.mastodonApiProvider.get());

                case 22:
                return (T) new ViewMediaViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 23:
                // This also gets its own TimelineCases from createTimelineCases, separate from the
                // one SearchViewModel uses.
                return (T) new ViewThreadViewModel(singletonCImpl.mastodonApiProvider.get(), singletonCImpl.eventHubProvider.get(), singletonCImpl.accountManagerProvider.get(), singletonCImpl.timelineDao(), singletonCImpl.cachedTimelineRepositoryProvider.get(), singletonCImpl.statusDisplayOptionsRepositoryProvider.get(), viewModelCImpl.createTimelineCases(), singletonCImpl.collectionsRepositoryProvider.get());

                case 24:
                return (T) new WorkersFragmentViewModel(Contexts.getApplication(singletonCImpl.applicationContextModule.applicationContext), singletonCImpl.logEntryDao());

                case 25:
                // Each assisted factory receives this SwitchingProvider. Only the SingleCheck
                // wrapper set up in the constructor keeps the factory to one instance per
                // component.
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(this);

                case 26:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(this);

                case 27:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(this);

                case 28:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(this);

                case 29:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(this);

                case 30:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(this);

                case 31:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(this);

                case 32:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(this);

                case 33:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(this);

                case 34:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(this);

                case 35:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(this);

                case 36:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12(this);

                case 37:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13(this);

                case 38:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14(this);

                // Only reached when an id was passed in the constructor that has no case above.
                // The id is put in the error so the bad index can be found.
                default: throw new AssertionError(id);
            }
        }
    }
}
