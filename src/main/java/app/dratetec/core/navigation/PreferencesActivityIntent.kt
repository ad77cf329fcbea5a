package app.dratetec.core.navigation

import android.content.Context
import android.content.Intent

/** Opens PreferencesActivity on [screen] for the account [dratetecAccountId]. */
class PreferencesActivityIntent(context: Context, dratetecAccountId: Long, screen: PreferenceScreen) : Intent() {
    enum class PreferenceScreen {
        GENERAL,
        ACCOUNT,
        NOTIFICATION,
    }

    init {
        setClassName(context, "app.dratetec.components.preference.PreferencesActivity")
        putExtra(EXTRA_DRATETEC_ACCOUNT_ID, dratetecAccountId)
        putExtra(EXTRA_PREFERENCE_SCREEN, screen)
    }

    companion object {
        private const val EXTRA_PREFERENCE_SCREEN = "app.dratetec.EXTRA_PREFERENCE_SCREEN"
        private const val EXTRA_DRATETEC_ACCOUNT_ID = "app.dratetec.EXTRA_DRATETEC_ACCOUNT_ID"

        fun getPreferenceScreen(intent: Intent) = intent.getSerializableExtra(EXTRA_PREFERENCE_SCREEN) as PreferenceScreen

        fun getDratetecAccountId(intent: Intent) = intent.getLongExtra(EXTRA_DRATETEC_ACCOUNT_ID, -1)
    }
}
