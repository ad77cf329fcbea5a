package app.dratetec.core.ui

import android.widget.TextView

/** Puts a status's content into a text view. */
fun interface SetContent {
    fun setContent(textView: TextView, content: String)
}
