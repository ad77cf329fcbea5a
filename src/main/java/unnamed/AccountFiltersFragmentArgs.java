package unnamed;

import androidx.fragment.app.Fragment;

import app.dratetec.components.preference.accountfilters.BaseAccountFiltersPreferencesDialogFragment;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier for the account filters dialog. Kind 0 returns the account id from the arguments. Any
 * other kind returns the creation extras built with a FragmentCallback of kind 6.
 */
public final class AccountFiltersFragmentArgs implements Function0 {
    public final byte kind;
    public final BaseAccountFiltersPreferencesDialogFragment fragment;

    public AccountFiltersFragmentArgs(final BaseAccountFiltersPreferencesDialogFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                return fragment.requireArguments().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }
            default: {
                return HiltViewModelExtensions.withCreationCallback(fragment.getDefaultViewModelCreationExtras(), new FragmentCallback(fragment, (byte)6));
            }
        }
    }
}
