package app.dratetec.core.data.model

/** A status as a list shows it. */
interface IStatusViewData
