/*
 * Handles a preference click by opening the system request to ignore battery optimizations for
 * this app's package, using the stored preference's context, but only when enabled is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;


public final class BatteryOptimizationClickListener implements Preference.OnPreferenceClickListener {
    public final Preference preference;

    public final boolean enabled;

    public BatteryOptimizationClickListener(final boolean enabled, final Preference preference) {
        this.enabled = enabled;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        final Context context;
        context = this.preference.getContext();
        if(enabled){
            Intent intent =  new Intent();
            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
        // Returns true, marking the click as handled, even when enabled is false and nothing is
        // launched.
        return true;
    }
}
