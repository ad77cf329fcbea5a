/*
 * Handles the favourite button's spark event and, when confirmation is on, the popup menu choice
 * that follows. With state false, c passes the toggled value straight to the listener; with state
 * true, it shows a popup whose item listener is a second instance of this class carrying the
 * toggled value, and that instance reports it on click.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.dratetec.core.ui.OnFavouriteClick;
import app.dratetec.core.ui.R$id;
import app.dratetec.core.ui.R$menu;
import app.dratetec.core.ui.StatusControlView;

import at.connyduck.sparkbutton.SparkButton;
import at.connyduck.sparkbutton.SparkEventListener;

public final class FavouriteClickListener implements SparkEventListener, PopupMenu.OnMenuItemClickListener {
    /**
     * In instances made by c for the popup this holds the value to report; otherwise it decides
     * whether a confirmation popup is shown.
     */
    public final boolean state;
    public final StatusControlView statusControlView;
    public final OnFavouriteClick listener;

    public FavouriteClickListener(StatusControlView statusControlView, OnFavouriteClick onFavouriteClick, boolean z) {
        this.statusControlView = statusControlView;
        this.listener = onFavouriteClick;
        this.state = z;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StatusControlView statusControlView = this.statusControlView;
        statusControlView.binding.favouriteButton.a();
        // Reports the value captured when the popup was built, not the button's current state.
        this.listener.onClick(this.state);
        return true;
    }

    public FavouriteClickListener(boolean z, StatusControlView statusControlView, OnFavouriteClick onFavouriteClick) {
        this.state = z;
        this.statusControlView = statusControlView;
        this.listener = onFavouriteClick;
    }

    @Override // at.connyduck.sparkbutton.SparkEventListener
    public final boolean c(SparkButton sparkButton, boolean z) {
        StatusControlView statusControlView = this.statusControlView;
        boolean z2 = !z;
        OnFavouriteClick onFavouriteClick = this.listener;
        if (!this.state) {
            onFavouriteClick.onClick(z2);
            return true;
        }
        // Ask for confirmation through a popup menu before changing the favourite
        PopupMenu popupMenu = new PopupMenu(statusControlView.getContext(), statusControlView.binding.favouriteButton);
        popupMenu.a(R$menu.status_favourite);
        MenuBuilder menuBuilder = popupMenu.b;
        // For example, z true gives z2 false: only the unfavourite item is visible, and choosing
        // it reports false through the new listener.
        menuBuilder.findItem(R$id.menu_action_favourite).setVisible(z2);
        menuBuilder.findItem(R$id.menu_action_unfavourite).setVisible(z);
        popupMenu.e = new FavouriteClickListener(statusControlView, onFavouriteClick, z2);
        MenuPopupHelper menuPopupHelper = popupMenu.d;
        // The popup opens only when b() is false and an anchor e is set; with no anchor it fails
        // with the message below.
        if (!menuPopupHelper.b()) {
            if (menuPopupHelper.e != null) {
                menuPopupHelper.e(0, 0, false, false);
                return false;
            }
            Errors.fail("MenuPopupHelper cannot be used without an anchor");
        }
        return false;
    }
}
