package app.dratetec.core.data.model

/** One status row of a list. */
data class StatusItemViewData(@JvmField val statusViewData: StatusViewData) : IStatusViewData
