package app.dratetec.core.data.model

import app.dratetec.core.model.Status

/** A status with the view state a list keeps for it. */
data class StatusViewData(@JvmField val status: Status)
