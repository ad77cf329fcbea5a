/*
 * Shows log entries in a RecyclerView list. Each row has a small gray header with the tag, the
 * entry's age relative to now and its raw instant, and below it the message plus any throwable,
 * coloured by log priority. ListAdapter diffs each submitted list with diffCallback, which matches
 * rows by id but never reports equal contents, so every surviving row is rebound and its age text
 * refreshed. Colour spans for the fixed colours are shared static objects rather than being made
 * per bind.
 */
package app.dratetec.feature.about;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;
import app.dratetec.core.database.model.LogEntryEntity;
import app.dratetec.core.ui.extensions.DurationExtensionsKt;
import app.dratetec.feature.about.databinding.ItemLogEntryBinding;

import java.time.Duration;
import java.time.Instant;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LogEntryAdapter extends ListAdapter<LogEntryEntity, LogEntryAdapter.ViewHolder> {
    public static final Companion Companion = new Companion(0);
    /**
     * Keys are android.util.Log priority constants, VERBOSE through ASSERT. Priorities outside
     * them fall back to gray in onBindViewHolder.
     */
    public static final Map<Integer, ForegroundColorSpan> levelColorSpans;
    /**
     * One span object is reused for every tag and header rather than allocated per row.
     */
    public static final ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.GRAY);
    public static final ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(Color.BLACK);
    public static final DiffUtil.ItemCallback<LogEntryEntity> diffCallback = new DiffUtil.ItemCallback<LogEntryEntity>() {
        @Override
        public boolean areContentsTheSame(LogEntryEntity oldItem, LogEntryEntity newItem) {
            // Always false, so entries with matching ids are still rebound. This keeps the
            // relative age text current.
            return false;
        }

        @Override
        public boolean areItemsTheSame(LogEntryEntity oldItem, LogEntryEntity newItem) {
            // Identity is the entry id, so an entry that moves position is treated as a move, not
            // a removal plus an insertion.
            return oldItem.id == newItem.id;
        }
    };

    static {
        // Colour for each log priority.
        Pair[] pairs = {new Pair(Log.VERBOSE, new ForegroundColorSpan(Color.GRAY)),
                new Pair(Log.DEBUG, new ForegroundColorSpan(Color.GRAY)),
                new Pair(Log.INFO, new ForegroundColorSpan(Color.BLACK)),
                new Pair(Log.WARN, new ForegroundColorSpan(Color.YELLOW)),
                new Pair(Log.ERROR, new ForegroundColorSpan(Color.RED)),
                new Pair(Log.ASSERT, new ForegroundColorSpan(Color.RED))};
        levelColorSpans = MapsKt.mapOf(pairs);
    }

    public LogEntryAdapter() {
        // ListAdapter uses this callback to compute differences between the old and new lists.
        super(diffCallback);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_log_entry;
        View itemView = layoutInflater.inflate(layoutId, parent, false);
        int id = R.id.text;
        TextView textView = ViewBindings.findChildViewById(itemView, id);
        if (textView != null) {
            id = R.id.timestamp;
            TextView timestampView = ViewBindings.findChildViewById(itemView, id);
            if (timestampView != null) {
                // The layout root is cast to LinearLayout, so the item layout must have one as its
                // root.
                ItemLogEntryBinding binding = new ItemLogEntryBinding((LinearLayout) itemView, textView, timestampView);
                return new ViewHolder(binding);
            }
        }
        // id holds the last lookup, so the message names the first missing view. Example: if text
        // exists but timestamp does not, it names R.id.timestamp.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LogEntryEntity item = getItem(position);
        Instant instantNow = Instant.now();
        SpannableString tagString = new SpannableString(item.tag);
        tagString.setSpan(grayColorSpan, 0, tagString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Instant timestamp = item.instant;
        // Age is measured from the entry's instant to the moment of binding, so it only changes
        // when the row is rebound.
        Duration ago = Duration.between(timestamp, instantNow);
        String age = DurationExtensionsKt.toDisplayString(ago);
        // Instant.toString() gives the ISO-8601 UTC form, shown next to the relative age.
        String timestampText = timestamp.toString();
        SpannableStringBuilder timestampString = new SpannableStringBuilder().append(tagString).append(": ");
        timestampString.append(holder.binding.rootView.getContext().getString(R.string.notification_details_ago, age, timestampText));
        // Gray and the 0.7 relative size are applied across the whole header, which includes the
        // tag, the colon and the formatted age text.
        timestampString.setSpan(grayColorSpan, 0, timestampString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        timestampString.setSpan(new RelativeSizeSpan(0.7f), 0, timestampString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.timestamp.setText(timestampString);
        SpannableStringBuilder levelDescriptionString = new SpannableStringBuilder();
        Object[] formatArgs = new Object[2];
        formatArgs[0] = item.message;
        Throwable throwable = item.throwable;
        // The throwable's toString is appended after a space. With no throwable, the text is the
        // message alone.
        formatArgs[1] = throwable != null ? " " + throwable : "";
        String messageText = String.format("%s%s", formatArgs);
        SpannableString messageString = new SpannableString(messageText);
        messageString.setSpan(blackColorSpan, 0, messageString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: a priority of 0 has no entry in the map, so the row gets a new gray span.
        ForegroundColorSpan levelSpan = levelColorSpans.get(item.priority);
        if (levelSpan == null) {
            levelSpan = new ForegroundColorSpan(Color.GRAY);
        }
        messageString.setSpan(levelSpan, 0, messageString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        levelDescriptionString.append(messageString);
        holder.binding.text.setText(levelDescriptionString);
    }

    /**
     * Keeps the binding so binds reach both TextViews without looking them up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemLogEntryBinding binding;

        public ViewHolder(ItemLogEntryBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
