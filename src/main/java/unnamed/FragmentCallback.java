package unnamed;

import androidx.fragment.app.Fragment;

import app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel;
import app.dratetec.components.preference.accountfilters.BaseAccountFiltersPreferencesDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Creation callback for the account filters view model: kind 6 builds it from the assisted factory
 * with the dialog's account id and timeline.
 */
public final class FragmentCallback implements Function1 {
    public final Fragment fragment;
    public final byte kind;

    public FragmentCallback(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object factory) {
        BaseAccountFiltersPreferencesDialogFragment dialog = (BaseAccountFiltersPreferencesDialogFragment) this.fragment;
        return ((AccountFiltersPreferenceViewModel.Factory) factory).create(dialog.getDratetecAccountId(), dialog.getTimeline());
    }
}
