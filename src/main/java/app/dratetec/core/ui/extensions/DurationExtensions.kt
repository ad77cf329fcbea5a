package app.dratetec.core.ui.extensions

import java.time.Duration

/** Short form of the duration in its largest whole unit: "45s", "3m", "2h", "4d". */
fun Duration.toDisplayString(): String = when {
    toMinutes() < 1 -> "${seconds}s"
    toHours() < 1 -> "${toMinutes()}m"
    toDays() < 1 -> "${toHours()}h"
    else -> "${toDays()}d"
}
