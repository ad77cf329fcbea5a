/*
 * What a matching ContentFilter does, held in its filterAction.
 */
package app.dratetec.core.model

enum class FilterAction {
    NONE,
    WARN,
    HIDE,
    BLUR
}
