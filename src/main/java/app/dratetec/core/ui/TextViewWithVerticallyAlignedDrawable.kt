package app.dratetec.core.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose start drawable sits level with the first line of text instead of the middle of
 * the whole text.
 */
class TextViewWithVerticallyAlignedDrawable(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawablesRelative[0]
        val layout = layout
        if (drawable != null && layout != null) {
            // TextView centres the drawable in the text area; move it to the first line's centre.
            val textHeight = height - compoundPaddingTop - compoundPaddingBottom
            val dy = (layout.getLineTop(0) + layout.getLineBottom(0)) / 2 - textHeight / 2
            drawable.setBounds(0, dy, drawable.intrinsicWidth, dy + drawable.intrinsicHeight)
        }
        super.onDraw(canvas)
    }
}
