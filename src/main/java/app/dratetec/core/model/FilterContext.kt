/*
 * Where a ContentFilter applies, held in its contexts set.
 */
package app.dratetec.core.model

enum class FilterContext {
    HOME,
    NOTIFICATIONS,
    PUBLIC,
    THREAD,
    ACCOUNT
}
