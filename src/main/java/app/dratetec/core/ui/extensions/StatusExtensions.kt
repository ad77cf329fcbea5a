package app.dratetec.core.ui.extensions

import androidx.annotation.DrawableRes
import app.dratetec.core.designsystem.R as DR
import app.dratetec.core.model.Status

/** The icon that shows this visibility; null when it has none. */
@DrawableRes
fun Status.Visibility.iconRes(): Int? = when (this) {
    Status.Visibility.PUBLIC -> DR.drawable.ic_public_24dp
    Status.Visibility.UNLISTED -> DR.drawable.ic_lock_open_24dp
    Status.Visibility.PRIVATE -> DR.drawable.ic_lock_24dp
    else -> null
}
