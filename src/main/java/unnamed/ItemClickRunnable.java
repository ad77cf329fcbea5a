/*
 * Defers a drawer item click by holding the view, item and position, so that run() can call the
 * three-argument callback later on whichever thread runs it.
 */
package unnamed;

import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.jvm.functions.Function3;

public final class ItemClickRunnable implements Runnable {

    public final Function3 callback;
    public final View view;
    public final IDrawerItem item;
    public final int position;

    public ItemClickRunnable(Function3 function3, final View view, IDrawerItem item, int i)
    {

        this.callback = function3;
        this.view = view;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void run() {
        // The int position is boxed because Function3.invoke takes only objects.
        Integer i = Integer.valueOf(this.position);

        callback.invoke(view, item, i);
    }
}
