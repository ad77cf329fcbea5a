/*
 * Window-insets listener that keeps an account header view and a fixed integer; on each insets
 * dispatch it hands both, plus the incoming insets, to the static AccountHeaderView.m.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.mikepenz.materialdrawer.widget.AccountHeaderView;

public final class AccountHeaderInsetsListener implements OnApplyWindowInsetsListener {
    public final AccountHeaderView headerView;
    public final int inset;

    public AccountHeaderInsetsListener(AccountHeaderView accountHeaderView, int i) {
        this.headerView = accountHeaderView;
        this.inset = i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AccountHeaderView.m(this.headerView, this.inset, windowInsetsCompat);
        // The same insets object is returned unchanged, so this listener passes the insets on as
        // received.
        return windowInsetsCompat;
    }
}
