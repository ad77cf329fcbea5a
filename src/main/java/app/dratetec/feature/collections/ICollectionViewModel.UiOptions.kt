/*
 * Flags that control how collection content is rendered: animation, bot overlay, pronouns, link
 * underlining and Markdown.
 */
package app.dratetec.feature.collections

data class UiOptions(
    val animateEmojis: Boolean,
    val animateAvatars: Boolean,
    val showBotOverlay: Boolean,
    val showPronouns: Boolean,
    val linksToUnderline: Set<*>,
    val renderMarkdown: Boolean,
) {
    companion object
}
