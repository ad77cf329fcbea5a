/*
 * Hilt layer for the conversation filters fragment. It wraps the fragment's context in a component
 * context, runs the generated injector once per instance, and makes inflaters use the wrapped
 * context. ensureComponentContext builds the wrapper lazily from getContext or either onAttach
 * overload and keeps it afterwards. These fields are separate from the same-purpose fields in the
 * base class it extends.
 */
package app.dratetec.components.preference.accountfilters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountConversationFiltersPreferenceDialogFragment extends BaseAccountFiltersPreferencesDialogFragment {
    /**
     * Built on first need from super.getContext(), which here resolves to the base class's wrapped
     * context, so this wraps that wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_AccountConversationFiltersPreferenceDialogFragment(AccountFilterTimeline accountFilterTimeline, int titleRes, int subtitleRes, int notFollowedLabelRes, int younger30dLabelRes, int limitedByServerLabelRes) {
        super(accountFilterTimeline, titleRes, subtitleRes, notFollowedLabelRes, younger30dLabelRes, limitedByServerLabelRes);
    }

    /**
     * Returns null while there is no host context, unless the fix flag is set. Once the flag is
     * set, the cached wrapper is returned even when super gives null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void injectDependencies() {
        // The base class's onAttach also calls this method through virtual dispatch, so the flag
        // keeps the body to one run per instance.
        if (!this.injected) {
            this.injected = true;
            AccountConversationFiltersPreferenceDialogFragment_GeneratedInjector accountConversationFiltersPreferenceDialogFragment_GeneratedInjector = (AccountConversationFiltersPreferenceDialogFragment_GeneratedInjector) generatedComponent();
            AccountConversationFiltersPreferenceDialogFragment fragment = (AccountConversationFiltersPreferenceDialogFragment) this;
            // The injector type declares no members, so this only casts the component and throws
            // if it is null.
            accountConversationFiltersPreferenceDialogFragment_GeneratedInjector.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A first attach, with no wrapper yet, always passes. A later attach must reach the same
        // activity or checkState fails.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // super has already cloned the inflater with the base's wrapper, so this wraps it a second
        // time.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
