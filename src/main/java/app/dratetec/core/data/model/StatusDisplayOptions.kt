package app.dratetec.core.data.model

/** How status rows are shown; the report rows use the defaults. */
class StatusDisplayOptions
