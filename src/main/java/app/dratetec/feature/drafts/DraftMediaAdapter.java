/*
 * Shows a draft's attachments as a row of square previews. The list adapter diffs DraftAttachment
 * items by equals and creates one MediaPreviewImageView per holder with a fixed size, margins and
 * a click listener. On bind it either shows a fixed audio icon or loads the attachment URI through
 * Glide, with disk caching on and animation off. Whether a focal point is present decides whether
 * the view is also registered as a listener on the request.
 */
package app.dratetec.feature.drafts;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.core.designsystem.R;
import app.dratetec.core.model.Attachment;
import app.dratetec.core.model.DraftAttachment;
import app.dratetec.core.ui.MediaPreviewImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import unnamed.AccountIdProvider;
import unnamed.ViewClickListener;

public final class DraftMediaAdapter extends ListAdapter<DraftAttachment, DraftMediaAdapter.DraftMediaViewHolder> {
    public final RequestManager requestManager;
    /**
     * Handed unchanged to each view holder, which wraps it in the view's click listener.
     */
    public final AccountIdProvider clickListener;

    public DraftMediaAdapter(RequestManager requestManager, AccountIdProvider clickListener) {
        super(new DiffUtil.ItemCallback<DraftAttachment>() {
            @Override
            public boolean areContentsTheSame(DraftAttachment oldItem, DraftAttachment newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(DraftAttachment oldItem, DraftAttachment newItem) {
                // Identity and content are both judged by equals, so an attachment whose fields
                // change is treated as one item removed and another inserted, not as an update in
                // place.
                return oldItem.equals(newItem);
            }
        });
        this.requestManager = requestManager;
        this.clickListener = clickListener;
    }

    @Override
    public DraftMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftMediaViewHolder(new MediaPreviewImageView(parent.getContext()), clickListener);
    }

    @Override
    public void onBindViewHolder(DraftMediaViewHolder holder, int position) {
        MediaPreviewImageView imageView = holder.imageView;
        DraftAttachment attachment = getItem(position);
        // A null item returns at once and leaves the recycled view showing whatever it was last
        // bound to.
        if (attachment == null) {
            return;
        }
        // Audio has nothing to load: the focal point is cleared and a static icon is set, and the
        // method returns before any Glide request is built.
        if (attachment.getType() == Attachment.Type.AUDIO) {
            imageView.clearFocus();
            imageView.setImageResource(app.dratetec.core.ui.R.drawable.ic_music_box_preview_24dp);
            return;
        }

        // The focal point is set or cleared on every bind so a recycled view does not keep the
        // crop point of the attachment it showed before.
        if (attachment.getFocus() != null) {
            imageView.setFocalPoint(attachment.getFocus());
        } else {
            imageView.clearFocus();
        }

        Uri uri = attachment.getUri();
        RequestBuilder drawableRequest = requestManager.as(Drawable.class);
        // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, and
        // dontAnimate skips Glide's transition when the image appears.
        RequestBuilder loadRequest = drawableRequest.load(uri);
        // load(Uri) itself gives android.resource URIs their extra handling
        // GIF animation is disabled, so previews show a still frame.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) loadRequest
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                .dontAnimate();
        // With a focal point, the view is also added as the request's listener, so it is called
        // back when the resource is ready; without one it is only the target.
        if (attachment.getFocus() != null) {
            requestBuilder
                .addListener(imageView)
                .into(imageView);
        } else {
            requestBuilder
                .into(imageView);
        }
    }

    public static final class DraftMediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view type constant here; onCreateViewHolder does not read its viewType
         * argument.
         */
        public static final int defaultViewType = 0;

        public final MediaPreviewImageView imageView;

        public DraftMediaViewHolder(MediaPreviewImageView imageView, AccountIdProvider clickListener) {
            super(imageView);
            this.imageView = imageView;
            // Width and height both use compose_media_preview_size, so each preview is square.
            int previewSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.compose_media_preview_size);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(previewSize, previewSize);

            int horizontalMargins = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.compose_media_preview_margin);
            int bottomMargin = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.compose_media_preview_margin_bottom);
            // Equal start and end margins, no top margin, and a separate bottom margin.
            layoutParams.setMargins(horizontalMargins, 0, horizontalMargins, bottomMargin);

            imageView.setLayoutParams(layoutParams);
            // CENTER_CROP scales the image to fill the square and crops whatever overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click listener wraps the adapter's AccountIdProvider together with the code 4.
            imageView.setOnClickListener(new ViewClickListener(clickListener, (byte) 4));
        }
    }
}
