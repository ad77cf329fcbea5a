/*
 * Enumerates preview card kinds: link, photo, video, rich, or UNKNOWN.
 */
package app.dratetec.core.model

enum class PreviewCardKind {
    UNKNOWN,
    LINK,
    PHOTO,
    VIDEO,
    RICH
}
