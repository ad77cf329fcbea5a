/*
 * Supplies a ListPreference's currently selected entry as a preference summary.
 */
package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.components.preference.PreferencesFragment;

public final class PreferenceSummaryProvider implements Preference.SummaryProvider {

    public final byte kind;

    public final ListPreference preference;

    public PreferenceSummaryProvider(ListPreference listPreference, byte kind) {
        this.kind = kind;
        this.preference = listPreference;
    }

    @Override
    public final CharSequence provideSummary(final Preference preference) {
        switch (kind) {
            case 0:
            case 1:
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.Companion;
                break;
            default:
                PreferencesFragment.Companion companion2 = PreferencesFragment.Companion;
                break;
        }
        // Every kind returns the same value, the entry of the ListPreference given at construction
        // rather than of the preference argument, so the summary only tracks the preference this
        // provider was built with.
        return this.preference.getEntry();
    }
}
