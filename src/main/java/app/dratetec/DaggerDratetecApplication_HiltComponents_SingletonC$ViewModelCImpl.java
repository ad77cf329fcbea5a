/*
 * Supplies view models for one view-model component through two maps keyed by fully qualified
 * class-name strings: one holds providers for view models built from injected dependencies only,
 * the other holds ready factories for view models that also take caller-supplied arguments. The
 * constructor wires one SwitchingProvider per binding, each with a numeric id, and
 * SwitchingProvider.get turns that id into a fresh object built from providers held by the
 * singleton component. Factory providers are wrapped in SingleCheck, plain view-model providers
 * are not. Both maps are rebuilt on every call from the fields set in the constructor.
 */
package app.dratetec;

import app.dratetec.core.database.AppDatabase;
import app.dratetec.core.database.dao.DebugDao;
import app.dratetec.core.database.dao.NotificationDao;
import app.dratetec.core.database.dao.TimelineDao;
import app.dratetec.components.preference.NotificationPreferencesViewModel;
import dagger.internal.SingleCheck;
import app.dratetec.core.ui.ChooseAccountViewModel;
import app.dratetec.feature.drafts.DraftsViewModel;
import app.dratetec.feature.about.AboutFragmentViewModel;
import app.dratetec.feature.about.DatabaseFragmentViewModel;
import app.dratetec.feature.about.NotificationViewModel;
import app.dratetec.feature.about.WorkersFragmentViewModel;
import app.dratetec.feature.intentrouter.IntentRouterViewModel;
import app.dratetec.feature.lists.AccountsInListViewModel;
import app.dratetec.feature.lists.ListsForAccountViewModel;
import app.dratetec.feature.lists.ListsViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl extends DratetecApplication_HiltComponents$ViewModelC {

    /**
     * Parent component passed to every SwitchingProvider made here; the switch cases read the
     * account manager, database, drafts and other dependency providers from it.
     */
    public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

    public final Provider<ChooseAccountViewModel> chooseAccountViewModelProvider;

    public final Provider<DraftsViewModel.Factory> draftsViewModelFactoryProvider;

    public final Provider<DatabaseFragmentViewModel> databaseFragmentViewModelProvider;

    public final Provider<IntentRouterViewModel> intentRouterViewModelProvider;

    public final Provider<MainViewModel> mainViewModelProvider;

    /**
     * Raw Provider set to a SingleCheck-wrapped SwitchingProvider with id 37; its result goes into
     * the assisted map under the ReportViewModel class name with no type check on the way.
     */
    public final Provider reportViewModelFactoryProvider;
    public final Provider<AccountsInListViewModel.Factory> accountsInListViewModelFactoryProvider;

    public final Provider<ListsForAccountViewModel.Factory> listsForAccountViewModelFactoryProvider;

    public final Provider<ListsViewModel.Factory> listsViewModelFactoryProvider;

    public final Provider<NotificationViewModel> notificationViewModelProvider;

    public final Provider<WorkersFragmentViewModel> workersFragmentViewModelProvider;

    public final Provider<NotificationPreferencesViewModel> notificationPreferencesViewModelProvider;

    /**
     * Raw Provider type: it yields the numbered factory class created in SwitchingProvider.get,
     * case 25.
     */
    public final Provider accountFiltersPreferenceViewModelFactoryProvider;

    public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Each index must match the case of the same number in SwitchingProvider.get. If a number
        // and a field drift apart, the unchecked cast lets the wrong object through, and the
        // failure only shows up as a ClassCastException at the caller. The indexes are not wrapped,
        // so every get() builds a new view model.
        this.aboutFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
        this.chooseAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
        // SingleCheck caches the first object case 6 returns, so every later get() on this field
        // gives back that same lambda instance.
        this.draftsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 6));
        this.intentRouterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
        // Fields are assigned in an order unrelated to their ids; only the id, not the position in
        // this list, picks the switch case.
        this.reportViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 37));
        this.accountsInListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 27));
        this.listsForAccountViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 33));
        this.listsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 34));
        this.databaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
        this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
        this.workersFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
        this.notificationPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
        // SingleCheck keeps the assisted factory to one instance per view-model component.
        this.accountFiltersPreferenceViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 25));
    }

    /**
     * Values are Provider objects, not view models, so a view model is constructed only when its
     * provider's get() is called, and once per call since these providers are not wrapped.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // Capacity 8 matches the 8 entries put below. Update both when a view model is added or
        // removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
        // Keys are plain strings; a lookup by class only finds an entry when the string equals
        // that class's full name, so a renamed or moved view model needs its key updated here by
        // hand.
        builder.put("app.dratetec.core.ui.ChooseAccountViewModel", this.chooseAccountViewModelProvider);
        builder.put("app.dratetec.feature.intentrouter.IntentRouterViewModel", this.intentRouterViewModelProvider);
        builder.put("app.dratetec.MainViewModel", this.mainViewModelProvider);
        builder.put("app.dratetec.feature.about.AboutFragmentViewModel", this.aboutFragmentViewModelProvider);
        builder.put("app.dratetec.feature.about.DatabaseFragmentViewModel", this.databaseFragmentViewModelProvider);
        builder.put("app.dratetec.feature.about.NotificationViewModel", this.notificationViewModelProvider);
        builder.put("app.dratetec.feature.about.WorkersFragmentViewModel", this.workersFragmentViewModelProvider);
        builder.put("app.dratetec.components.preference.NotificationPreferencesViewModel", this.notificationPreferencesViewModelProvider);
        // buildOrThrow throws IllegalArgumentException when the same key was put twice, so a
        // duplicated line fails when the map is first requested instead of silently keeping one
        // entry.
        ImmutableMap map = builder.buildOrThrow();
        return LazyClassKeyMap.of(map);
    }

    // Factories for view models that take assisted parameters.
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Unlike the plain map, values here are factory objects obtained by calling get() now, so
        // all six factories exist after the first call; SingleCheck makes later calls put the same
        // instances in.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
        builder.put("app.dratetec.feature.drafts.DraftsViewModel", this.draftsViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.AccountsInListViewModel", this.accountsInListViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.ListsForAccountViewModel", this.listsForAccountViewModelFactoryProvider.get());
        builder.put("app.dratetec.feature.lists.ListsViewModel", this.listsViewModelFactoryProvider.get());
        builder.put("app.dratetec.components.report.ReportViewModel", this.reportViewModelFactoryProvider.get());
        // The last two keys name classes with no import in this file; only the string is used, so
        // the compiler checks neither name.
        builder.put("app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel", this.accountFiltersPreferenceViewModelFactoryProvider.get());
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * One provider class serves every binding of this component; the id fixed at construction
     * decides what get() builds, and get() keeps no state between calls.
     */
    static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

        /**
         * Held as a byte, so the cast in the constructor wraps ids above 127: 128 becomes -128 and
         * falls to the default case, while 256 becomes 0 and would silently build an
         * AboutFragmentViewModel. The largest id used, 37, fits.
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
            // A case must exist for every index passed in the constructor, 0, 3, 5, 6, 9, 12, 14, 15, 24, 25, 27, 33, 34 and 37. Any other id
            // reaches the default case.
            switch (id) {
                case 0:
                // Both dependencies are fetched on each call, so each new view model gets whatever
                // those providers return at that moment.
                return (T) new AboutFragmentViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 3:
                return (T) new ChooseAccountViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                case 6:
                // The lambda reads the API and drafts providers when the factory is invoked, not
                // when this case runs, so each DraftsViewModel gets dependencies fetched at that
                // time plus the account id the caller passes.
                return (T) (DraftsViewModel.Factory) dratetecAccountId -> new DraftsViewModel(singletonCImpl.mastodonApiProvider.get(), singletonCImpl.draftsRepositoryProvider.get(), dratetecAccountId);

                // Braces give this case its own scope for the local variables. The database
                // provider is asked for each DAO, and the DAOs are read in the order the
                // DatabaseFragmentViewModel constructor takes them.
                case 5: {
                    // The database provider is called four times; whether the DAOs come from one
                    // database instance depends on that provider's own scoping.
                    AppDatabase appDatabase = singletonCImpl.appDatabaseProvider.get();
                    DebugDao debugDao = singletonCImpl.appDatabaseProvider.get().debugDao();
                    TimelineDao timelineDao = singletonCImpl.appDatabaseProvider.get().timelineDao();
                    NotificationDao notificationDao = singletonCImpl.appDatabaseProvider.get().notificationDao();
                    return (T) new DatabaseFragmentViewModel(appDatabase, debugDao, timelineDao, notificationDao, singletonCImpl.logEntryDao(), singletonCImpl.accountManagerProvider.get());
                }

                case 9:
                return (T) new IntentRouterViewModel(singletonCImpl.accountManagerProvider.get());

                case 12:
                return (T) new MainViewModel(singletonCImpl.accountManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.draftsRepositoryProvider.get());

                case 37:
                // Each numbered class here and in case 25 receives this SwitchingProvider, which
                // gives it access to both components.
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13(this);

                case 27:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(this);

                case 33:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(this);

                case 34:
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(this);

                case 15:
                // Contexts.getApplication turns the singleton component's context into its
                // Application, which this view model and the one in case 24 take as their first
                // argument.
                return (T) new NotificationViewModel(Contexts.getApplication(singletonCImpl.context()), singletonCImpl.accountManagerProvider.get(), singletonCImpl.powerManagerProvider.get(), singletonCImpl.usageStatsManagerProvider.get());

                case 24:
                return (T) new WorkersFragmentViewModel(Contexts.getApplication(singletonCImpl.context()), singletonCImpl.logEntryDao());

                case 14:
                return (T) new NotificationPreferencesViewModel(singletonCImpl.accountManagerProvider.get());

                case 25:
                // The assisted factory receives this SwitchingProvider.
                return (T) new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(this);

                // The AssertionError carries the id, so an unmatched index shows which number had
                // no case, such as -128 after a wrapped cast.
                default: throw new AssertionError(id);
            }
        }
    }
}
