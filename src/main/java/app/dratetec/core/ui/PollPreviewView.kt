package app.dratetec.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.core.model.NewPoll
import app.dratetec.core.ui.databinding.ViewPollPreviewBinding

/** Shows the options of a poll that has not been posted yet, one line each. */
class PollPreviewView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = ViewPollPreviewBinding(this, TextView(context), RecyclerView(context))

    init {
        orientation = VERTICAL
        addView(binding.pollPreviewLabel)
    }

    fun setPoll(poll: NewPoll) {
        // A box for polls that allow several choices, a circle otherwise.
        val mark = if (poll.multiple) "☐ " else "○ "
        binding.pollPreviewLabel.text = poll.options.joinToString("\n") { mark + it }
    }
}
