package app.dratetec.feature.about;

import android.content.Context;

import app.dratetec.R;
import app.dratetec.core.domain.notifications.NotificationConfig;

import unnamed.ApiShims;

public abstract class NotificationDetailsFragmentKt {
    /**
     * Returns a display string for each method kind, and PushError also passes its error text into
     * the string. Any other kind reaches ApiShims.throwNoWhenBranch().
     */
    public static final String describeMethod(NotificationConfig.Method method, Context context) {
        if (method instanceof NotificationConfig.Method.Push) {
            return context.getString(R.string.notification_log_method_push);
        }
        if (method instanceof NotificationConfig.Method.Pull) {
            return context.getString(R.string.notification_log_method_pull);
        }
        if (method instanceof NotificationConfig.Method.Unknown) {
            return context.getString(R.string.notification_log_method_unknown);
        }
        if (method instanceof NotificationConfig.Method.PushError) {
            return context.getString(R.string.notification_log_method_pusherror, ((NotificationConfig.Method.PushError) method).error);
        }
        ApiShims.throwNoWhenBranch();
        return null;
    }
}
