/*
 * Declares the fragment-scoped component type as the union of the injector interfaces of every
 * listed fragment and dialog, together with Hilt's fragment view-model entry point and the
 * FragmentComponent and GeneratedComponent markers. One component type therefore serves all of
 * them: the about pages (about, database, notifications, notification details and log, privacy
 * policy, workers), drafts, the three steps of the report flow, the two list pages, the preference
 * pages, and the dialogs for translation backend, the account filters and choosing an account from
 * the intent router. Each fragment reaches the bindings it needs through this type.
 */
package app.dratetec;

import app.dratetec.components.report.fragments.ReportDoneFragment_GeneratedInjector;
import app.dratetec.components.report.fragments.ReportNoteFragment_GeneratedInjector;
import app.dratetec.components.report.fragments.ReportStatusesFragment_GeneratedInjector;
import app.dratetec.feature.about.AboutFragment_GeneratedInjector;
import app.dratetec.feature.about.DatabaseFragment_GeneratedInjector;
import app.dratetec.feature.about.NotificationDetailsFragment_GeneratedInjector;
import app.dratetec.feature.about.NotificationFragment_GeneratedInjector;
import app.dratetec.feature.about.NotificationLogFragment_GeneratedInjector;
import app.dratetec.feature.about.PrivacyPolicyFragment_GeneratedInjector;
import app.dratetec.feature.about.WorkersFragment_GeneratedInjector;
import app.dratetec.feature.drafts.DraftsFragment_GeneratedInjector;
import app.dratetec.components.preference.AccountPreferencesFragment_GeneratedInjector;
import app.dratetec.components.preference.LabPreferencesFragment_GeneratedInjector;
import app.dratetec.components.preference.NotificationPreferencesFragment_GeneratedInjector;
import app.dratetec.components.preference.PreferencesFragment_GeneratedInjector;
import app.dratetec.components.preference.TranslationBackendDialogFragment_GeneratedInjector;
import app.dratetec.components.preference.accountfilters.AccountConversationFiltersPreferenceDialogFragment_GeneratedInjector;
import app.dratetec.components.preference.accountfilters.AccountNotificationFiltersPreferencesDialogFragment_GeneratedInjector;
import app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector;
import app.dratetec.feature.lists.AccountsInListFragment_GeneratedInjector;
import app.dratetec.feature.lists.ListsForAccountFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment or dialog that Hilt injects must have its injector interface here, whether it is a
 * screen, a preference page or a dialog; the order of the list has no effect.
 */
public abstract class DratetecApplication_HiltComponents$FragmentC implements ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector,
        AboutFragment_GeneratedInjector,
        DatabaseFragment_GeneratedInjector,
        NotificationDetailsFragment_GeneratedInjector,
        NotificationFragment_GeneratedInjector,
        NotificationLogFragment_GeneratedInjector,
        PrivacyPolicyFragment_GeneratedInjector,
        WorkersFragment_GeneratedInjector,
        DraftsFragment_GeneratedInjector,
        ReportStatusesFragment_GeneratedInjector,
        ReportNoteFragment_GeneratedInjector,
        ReportDoneFragment_GeneratedInjector,
        AccountsInListFragment_GeneratedInjector,
        ListsForAccountFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent,
        AccountPreferencesFragment_GeneratedInjector,
        LabPreferencesFragment_GeneratedInjector,
        NotificationPreferencesFragment_GeneratedInjector,
        PreferencesFragment_GeneratedInjector,
        TranslationBackendDialogFragment_GeneratedInjector,
        AccountConversationFiltersPreferenceDialogFragment_GeneratedInjector,
        AccountNotificationFiltersPreferencesDialogFragment_GeneratedInjector {
}
