package app.dratetec.core.ui

/** Sets a status's HTML content on a text view; the outlines in unnamed/ only read its instance. */
object SetContentAsMastodonHtml
