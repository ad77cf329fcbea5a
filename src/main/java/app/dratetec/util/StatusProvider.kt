package app.dratetec.util

import app.dratetec.core.data.model.IStatusViewData

/** The status shown at a list position, or null. */
fun interface StatusProvider {
    fun getStatus(position: Int): IStatusViewData?
}
