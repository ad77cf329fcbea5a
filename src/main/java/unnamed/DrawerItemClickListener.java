/*
 * Handles clicks on material drawer item views by reading the IDrawerItem stored in the view's tag
 * under R.id.material_drawer_item. It then passes the slider view, that item, the clicked view and
 * Boolean.TRUE to DrawerUtils.e.
 */
package unnamed;

import android.view.View;

import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerUtils;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class DrawerItemClickListener implements View.OnClickListener {

    public final byte kind;
    public final MaterialDrawerSliderView drawerView;

    public DrawerItemClickListener(MaterialDrawerSliderView drawerView, byte kind) {
      this.kind = kind;
        this.drawerView = drawerView;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 run identical code: an item is used only if the tag is an IDrawerItem, and
        // any other tag ends in a silent no-op.
        switch (kind) {
            case 0: {
                IDrawerItem item;
                Object tag = v.getTag(R.id.material_drawer_item);

                item = null;

                if (tag instanceof IDrawerItem) item = (IDrawerItem) tag;

                if (item != null) DrawerUtils.e(drawerView, item, v, Boolean.TRUE);

                return;
            }
            case 1: {
                IDrawerItem item;
                Object tag = v.getTag(R.id.material_drawer_item);

                item = null;

                if (tag instanceof IDrawerItem) item = (IDrawerItem) tag;

                if (item != null) DrawerUtils.e(drawerView, item, v, Boolean.TRUE);

                return;
            }
            default: {
                // The default branch reads the slider view's companion, then casts the tag without
                // an instanceof check, so it relies on the view being tagged with an IDrawerItem;
                // a null tag is passed on as null.
                MaterialDrawerSliderView.Companion companion = MaterialDrawerSliderView.s0;

                Object tag = v.getTag(R.id.material_drawer_item);
                DrawerUtils.e(drawerView, (IDrawerItem) tag, v, Boolean.TRUE);

                return;
            }
        }

    }

}
