/*
 * Reacts to vertical offset changes of the account screen's app bar by fading and shrinking the
 * header views as it collapses. It shares state with AccountActivity: it reads and updates
 * oldOffset and reads hideFab and scrollRange. The direction of scrolling picks which of two calls
 * goes to the action button. A collapse fraction in 0..1 drives the toolbar title and subtitle
 * toward full opacity and drives the avatar and profile fields toward zero.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.account.AccountActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AccountOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final AccountActivity activity;
    public final View titleView;
    public final View subtitleView;
    public final MaterialShapeDrawable shapeDrawable;

    public AccountOffsetChangedListener(AccountActivity accountActivity, View titleView, View subtitleView, MaterialShapeDrawable materialShapeDrawable) {
        this.activity = accountActivity;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.shapeDrawable = materialShapeDrawable;
    }

    @Override
    public final void a(int i) {
        AccountActivity accountActivity = this.activity;
        // Repeated reports of the same offset change nothing, so the work below runs only on real
        // movement.
        if (i == accountActivity.oldOffset) {
            return;
        }
        FloatingActionButton floatingActionButton = accountActivity.getActionButton();
        if (floatingActionButton != null) {
            // The offset rises when it moves toward zero and falls when it moves away from zero;
            // each direction gets its own call on the button, and only while hideFab is set.
            if (accountActivity.hideFab && i > accountActivity.oldOffset) {
                floatingActionButton.g(true);
            }
            if (accountActivity.hideFab && i < accountActivity.oldOffset) {
                floatingActionButton.d(true);
            }
        }
        // oldOffset is updated before the fraction is computed, so the next callback compares
        // against this offset.
        accountActivity.oldOffset = i;
        // Fraction of the header that has scrolled away, clamped to 1.
        float min = Math.min(1.0f, (float) Math.abs(i) / accountActivity.scrollRange);
        View view = this.titleView;
        if (view != null) {
            view.setAlpha(min);
        }
        View view2 = this.subtitleView;
        if (view2 != null) {
            view2.setAlpha(min);
        }
        // The header fades in the opposite direction from the title; with scrollRange 200 and
        // offset -100 the fraction is 0.5, so the title alpha is 0.5 and the avatar is at half
        // scale and half alpha.
        accountActivity.getBinding().accountAvatarImageView.setScaleX(1 - min);
        accountActivity.getBinding().accountAvatarImageView.setScaleY(1 - min);
        accountActivity.getBinding().accountAvatarImageView.setAlpha(1 - min);
        // The avatar and swipe-to-refresh respond only when the bar is fully expanded, at offset
        // 0.
        accountActivity.getBinding().accountAvatarImageView.setClickable(i == 0);
        accountActivity.getBinding().accountNameView.setAlpha(1 - min);
        accountActivity.getBinding().accountUsernameView.setAlpha(1 - min);
        accountActivity.getBinding().accountLockedView.setAlpha(1 - min);
        accountActivity.getBinding().accountFollowsYouView.setAlpha(1 - min);
        accountActivity.getBinding().accountBadgeView.setAlpha(1 - min);
        // The toolbar colour is an ARGB blend from 0, fully transparent, at fraction 0 to the
        // integer in shapeDrawable.E at fraction 1.
        accountActivity.getBinding().accountToolbar.setBackgroundColor(((Number) AccountActivity.argbEvaluator.evaluate(min, 0, Integer.valueOf(this.shapeDrawable.E))).intValue());
        accountActivity.getBinding().swipeRefreshLayout.setEnabled(i == 0);
    }
}
