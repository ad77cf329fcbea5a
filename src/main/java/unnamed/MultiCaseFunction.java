package unnamed;

import android.widget.ImageView;

import app.dratetec.MainActivity;
import app.dratetec.core.model.DratetecAccountConfig;

import com.mikepenz.materialdrawer.widget.AccountHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function whose behavior is picked by mode. The types of first, second and the argument depend on
 * mode and are cast unchecked, so a mismatched combination throws ClassCastException on invoke.
 * Mode 8 sets up the main screen's account header; any other mode throws.
 */
public final class MultiCaseFunction implements Function1 {
    public final byte mode;
    public final Object first;
    public final Object second;

    public MultiCaseFunction(Object inFirst, Object inSecond, byte inMode) {
        mode = inMode;
        first = inFirst;
        second = inSecond;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 8:
                MainActivity activity = (MainActivity) first;
                DratetecAccountConfig prefs = (DratetecAccountConfig) second;
                AccountHeaderView header = (AccountHeaderView) arg;
                header.setHeaderBackgroundScaleType(ImageView.ScaleType.CENTER_CROP);
                header.setCurrentHiddenInList(true);
                header.setOnAccountHeaderListener(new DrawerProfileClickHandler(activity, prefs));
                header.setActiveProfile(activity.getViewModel().activeProfile);
                header.setDividerBelowHeader(false);
                header.setCloseDrawerOnProfileListClick(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException(String.valueOf(mode));
        }
    }
}
