/*
 * Fills each row of a list of accounts with the account's handle, its notification method, a note
 * on that method, and the time and outcome of its last notification fetch. getView takes the
 * account from the adapter's list, reads its config, and looks up the account's handle in the
 * shared NotificationConfig.lastFetchResults map. Both method switches go through the WhenMappings
 * table, which turns each enum ordinal into a fixed case number. Rows are reused, so the fetch
 * lines are hidden whenever there is nothing to show for the current account.
 */
package app.dratetec.components.preference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dratetec.R;
import app.dratetec.core.common.extensions.ViewExtensionsKt;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.domain.notifications.NotificationConfig;
import app.dratetec.core.model.AccountNotificationMethod;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.ui.extensions.DurationExtensionsKt;
import app.dratetec.core.ui.extensions.InstantExtensionsKt;
import app.dratetec.databinding.AccountNotificationDetailsListItemBinding;

import com.github.michaelbull.result.Err;
import com.github.michaelbull.result.Ok;
import com.github.michaelbull.result.Result;

import java.time.Duration;
import java.time.Instant;

import java.util.List;

import kotlin.Pair;

import unnamed.ApiShims;

public final class AccountNotificationDetailsAdapter extends ArrayAdapter<DratetecAccount> {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AccountNotificationDetailsListItemBinding binding;
        // A recycled row is rebound instead of reinflated. Inflating with attachToRoot false
        // leaves adding the row to parent to the list view.
        if (convertView == null) {
            binding = AccountNotificationDetailsListItemBinding.bind(LayoutInflater.from(getContext())
                    .inflate(R.layout.account_notification_details_list_item, parent, false));
        } else {
            binding = AccountNotificationDetailsListItemBinding.bind(convertView);
        }
        TextView notificationMethodExtra = binding.notificationMethodExtra;
        TextView notificationMethod = binding.notificationMethod;
        TextView accountName = binding.accountName;
        LinearLayout root = binding.root;
        TextView lastFetchError = binding.lastFetchError;
        TextView lastFetchTime = binding.lastFetchTime;
        DratetecAccount item = getItem(position);
        // A null item returns the row as it was bound before, without touching any of its text or
        // visibility.
        if (item == null) {
            return root;
        }
        DratetecAccountConfig config = item.config;
        accountName.setText(config.getHandle());
        Context context = getContext();
        AccountNotificationMethod method = config.getNotificationMethod();
        int[] mapping = WhenMappings.$SwitchMap$app$dratetec$core$model$AccountNotificationMethod;
        int methodRes;
        // PUSH maps to case 1 and PULL to case 2. An ordinal whose table slot stayed 0 falls to
        // the default branch.
        switch (mapping[method.ordinal()]) {
            case 1:
                methodRes = R.string.pref_notification_method_push;
                break;
            case 2:
                methodRes = R.string.pref_notification_method_pull;
                break;
            default:
                ApiShims.throwNoWhenBranch();
                return null;
        }
        notificationMethod.setText(context.getString(methodRes));
        String unifiedPushUrl;
        // Same table again. Push shows the stored UnifiedPush URL. Pull shows
        // fetch_server_rejected filled with the account's domain when getHasPushScope is true, and
        // fetch_needs_push otherwise.
        switch (mapping[config.getNotificationMethod().ordinal()]) {
            case 1:
                unifiedPushUrl = config.getUnifiedPushUrl();
                break;
            case 2:
                unifiedPushUrl = config.getHasPushScope()
                        ? getContext().getString(R.string.pref_notification_fetch_server_rejected, config.getDomain())
                        : getContext().getString(R.string.pref_notification_fetch_needs_push);
                break;
            default:
                ApiShims.throwNoWhenBranch();
                return null;
        }
        notificationMethodExtra.setText(unifiedPushUrl);
        // These three lines are made visible on every bound row, so a recycled view can't keep an
        // earlier hidden state.
        accountName.setVisibility(View.VISIBLE);
        notificationMethod.setVisibility(View.VISIBLE);
        notificationMethodExtra.setVisibility(View.VISIBLE);
        // Time and outcome of the last notification fetch for this account, if any.
        Pair pair = (Pair) NotificationConfig.lastFetchResults.get(config.getHandle());
        if (pair != null) {
            // now is taken once, at bind time, so the elapsed text only changes when the row is
            // bound again.
            Instant now = Instant.now();
            Instant fetchedAt = (Instant) pair.getFirst();
            Result result = (Result) pair.getSecond();
            if (result != null) {
                Pair formatAndError;
                // Ok picks the success format with no error text. Err picks the error format and
                // carries its error, which is cast to String below.
                if (result instanceof Ok) {
                    formatAndError = new Pair<>(R.string.pref_notification_fetch_ok_timestamp_fmt, null);
                } else {
                    if (!(result instanceof Err)) {
                        ApiShims.throwNoWhenBranch();
                        return null;
                    }
                    formatAndError = new Pair<>(R.string.pref_notification_fetch_err_timestamp_fmt, ((Err) result).getError());
                }
                int formatRes = ((Number) formatAndError.getFirst()).intValue();
                String error = (String) formatAndError.getSecond();
                // Both formats take the elapsed time and the fetch instant. For example, a fetch
                // 90 seconds before binding gives Duration.between = PT1M30S for toDisplayString,
                // and fetchedAt goes through the shared formatter.
                lastFetchTime.setText(getContext()
                        .getString(formatRes, DurationExtensionsKt.toDisplayString(Duration.between(fetchedAt, now)),
                        InstantExtensionsKt.formatter.format(fetchedAt)));
                lastFetchTime.setVisibility(View.VISIBLE);
                // The error line is shown only for Err. Otherwise it is hidden, so a reused row
                // doesn't keep an older account's error.
                if (error != null) {
                    lastFetchError.setText(error);
                    lastFetchError.setVisibility(View.VISIBLE);
                    return root;
                }
                ViewExtensionsKt.hide(lastFetchError);
                return root;
            }
            // Reached only when the map holds a pair whose result is null.
            ApiShims.throwNoWhenBranch();
            return null;
        }
        // With no recorded fetch for this handle, both fetch lines are hidden.
        ViewExtensionsKt.hide(lastFetchTime);
        ViewExtensionsKt.hide(lastFetchError);
        return root;
    }

    /**
     * The adapter's items are DratetecAccount objects, which getView reads back through getItem.
     */
    public AccountNotificationDetailsAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Maps each AccountNotificationMethod ordinal to a fixed case number, so getView's switches
     * don't depend on the order of the enum constants.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$app$dratetec$core$model$AccountNotificationMethod;

        static {
            // Sized to the current enum, with every slot starting at 0, which is the value the
            // switches send to their default branch.
            int[] mapping = new int[AccountNotificationMethod.values().length];
            // Each assignment sits in its own try, so a constant missing at run time leaves its
            // slot at 0 instead of failing the class's setup.
            try {
                mapping[AccountNotificationMethod.PUSH.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[AccountNotificationMethod.PULL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$app$dratetec$core$model$AccountNotificationMethod = mapping;
        }
    }
}
