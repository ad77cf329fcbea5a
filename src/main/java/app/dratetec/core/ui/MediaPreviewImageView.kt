package app.dratetec.core.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.dratetec.core.model.Attachment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image preview that, given a focal point, crops around it instead of around the centre. As a
 * Glide listener it places the image once the loaded drawable's size is known.
 */
class MediaPreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), RequestListener<Drawable> {
    private var focus: Attachment.Focus? = null

    fun setFocalPoint(focus: Attachment.Focus) {
        this.focus = focus
        scaleType = ScaleType.MATRIX
    }

    /** Also drops the focal point, so the next image is centre-cropped. */
    override fun clearFocus() {
        super.clearFocus()
        if (focus != null) {
            focus = null
            scaleType = ScaleType.CENTER_CROP
        }
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        imageMatrix = focalMatrix(resource.intrinsicWidth.toFloat(), resource.intrinsicHeight.toFloat())
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawable?.let { imageMatrix = focalMatrix(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) }
    }

    /** Scales the image to cover the view and shifts it so the focal point is as central as the edges allow. */
    private fun focalMatrix(imageWidth: Float, imageHeight: Float): Matrix {
        val matrix = Matrix()
        val focus = focus ?: return matrix
        if (imageWidth <= 0 || imageHeight <= 0 || width == 0 || height == 0) return matrix
        val scale = maxOf(width / imageWidth, height / imageHeight)
        val scaledWidth = imageWidth * scale
        val scaledHeight = imageHeight * scale
        // Focus x runs from -1 (left) to 1 (right), y from -1 (bottom) to 1 (top).
        val dx = (width / 2f - (focus.x + 1) / 2 * scaledWidth).coerceIn(width - scaledWidth, 0f)
        val dy = (height / 2f - (1 - focus.y) / 2 * scaledHeight).coerceIn(height - scaledHeight, 0f)
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx, dy)
        return matrix
    }
}
