package app.dratetec.core.model

/** What was decided for a notification that an account filter matched. */
sealed class AccountFilterDecision {
    /** The user chose to show it anyway. */
    data class Override(val dratetecAccountId: Long) : AccountFilterDecision()
}
