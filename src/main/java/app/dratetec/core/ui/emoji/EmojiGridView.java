package app.dratetec.core.ui.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.core.ui.R;

/** Display emoji as a scrolling grid, and headings as breaks between the groups. */
public final class EmojiGridView extends RecyclerView {

    /** Grid layout used to display emoji and headers */
    public final GridLayoutManager layoutManager;

    /** Width of an emoji column, in pixels */
    public final float columnWidth;

    public EmojiGridView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        layoutManager = new GridLayoutManager(context, 1);
        // 40dp converted to pixels. For example, at a density of 2.0 this gives 80px.
        columnWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

        GridLayoutManager.SpanSizeLookup lookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // With no adapter attached, every position is treated as a single cell.
                RecyclerView.Adapter<?> adapter = getAdapter();
                Integer viewType = null;
                if (adapter != null) {
                    viewType = adapter.getItemViewType(position);
                }
                // View types are compared with a layout resource ID. The adapter must return
                // R.layout.item_emoji_category as the view type for headings.
                int attemptedLayout = R.layout.item_emoji_category;

                if (viewType != null && viewType == attemptedLayout) {
                    // Everything spanning the width of the grid
                    return layoutManager.getSpanCount();
                } else {
                    // each item of the grid gets one column
                    return 1;
                }
            }
        };

        // Caching is valid only while each position keeps the same view type. GridLayoutManager
        // clears these caches when the span count changes.
        lookup.setSpanIndexCacheEnabled(true);
        lookup.setSpanGroupIndexCacheEnabled(true);

        // Content can scroll under the padding instead of being clipped at it.
        setClipToPadding(false);

        layoutManager.setSpanSizeLookup(lookup);

        setLayoutManager(layoutManager);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // Calculate how many columns will fit into this measurement
        int numberOfColumns = (int) (getMeasuredWidth() / columnWidth);

        // A width of 0, or less than one column, gives 0. GridLayoutManager rejects a span count
        // below 1, so the count is held at 1.
        if (numberOfColumns <= 1) {
            numberOfColumns = 1;
        }

        layoutManager.setSpanCount(numberOfColumns);
    }
}
