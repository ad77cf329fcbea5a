package unnamed;

import androidx.fragment.app.Fragment;

import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.core.designsystem.R;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computes one of several values; kind selects which.
 */
public final class DeferredProvider implements Function0 {
    /**
     * Kinds 4 and 6 have their own case; any other value, negative ones included, returns target.
     */
    public final byte kind;
    /**
     * Must have the exact type its kind's case casts to, or invoke throws ClassCastException.
     */
    public final Object target; // its type depends on kind

    public DeferredProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                Fragment fragment = (PreferencesFragment) target;

                // Integer pixel size, rounded by getDimensionPixelSize.
                return fragment.getResources().getDimensionPixelSize(R.dimen.preference_icon_size);
            }

            case 6: {
                Fragment fragment = (ReportStatusesFragment) target;

                return fragment.requireArguments().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            default:
                // Here target is itself the deferred value and is returned unchanged.
                return target;
        }
    }
}
