package app.dratetec.feature.drafts

import app.dratetec.core.model.Draft

/** A draft in the list and whether the user has selected it. */
data class DraftViewData(
    @JvmField val draft: Draft,
    @JvmField val selected: Boolean,
)
