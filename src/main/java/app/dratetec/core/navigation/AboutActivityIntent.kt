package app.dratetec.core.navigation

import android.content.Context
import android.content.Intent

/** Opens the about screen for the account [accountId]. */
class AboutActivityIntent(context: Context, accountId: Long) : Intent() {
    init {
        setClassName(context, "app.dratetec.feature.about.AboutActivity")
        putExtra(EXTRA_ACCOUNT_ID, accountId)
    }

    companion object {
        private const val EXTRA_ACCOUNT_ID = "app.dratetec.EXTRA_ACCOUNT_ID"

        /** The account id the intent was made with, -1 if it has none. */
        @JvmStatic
        fun getAccountId(intent: Intent) = intent.getLongExtra(EXTRA_ACCOUNT_ID, -1L)
    }
}
