/*
 * Declares the activity-scoped component type as the union of each listed activity's injector
 * interface, Hilt's activity view-model entry point and the fragment-builder entry point, so one
 * component type serves every listed activity.
 */
package app.dratetec;

import app.dratetec.components.report.ReportActivity_GeneratedInjector;
import app.dratetec.feature.drafts.DraftsActivity_GeneratedInjector;
import app.dratetec.components.preference.PreferencesActivity_GeneratedInjector;
import app.dratetec.feature.intentrouter.IntentRouterActivity_GeneratedInjector;
import app.dratetec.feature.lists.ListsActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity that Hilt injects needs its injector interface listed here; the order of the
 * interfaces has no effect.
 */
public abstract class DratetecApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
        IntentRouterActivity_GeneratedInjector,
        DraftsActivity_GeneratedInjector,
        ReportActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent,
        ListsActivity_GeneratedInjector,
        app.dratetec.feature.about.AboutActivity_GeneratedInjector,
        PreferencesActivity_GeneratedInjector,
        app.dratetec.feature.login.LoginActivity_GeneratedInjector {
}
