package app.dratetec.core.navigation

import android.content.Context
import android.content.Intent

/**
 * Intents that open the app's screens. Each names its activity by class name, so this module needs
 * none of the screens' classes. Every screen is opened for one account, carried in the intent.
 */
private const val EXTRA_DRATETEC_ACCOUNT_ID = "app.dratetec.EXTRA_DRATETEC_ACCOUNT_ID"

/** The account the screen is opened for, -1 when the intent names none. */
fun Intent.getDratetecAccountId(): Long = getLongExtra(EXTRA_DRATETEC_ACCOUNT_ID, -1)

fun Intent.setDratetecAccountId(dratetecAccountId: Long) {
    putExtra(EXTRA_DRATETEC_ACCOUNT_ID, dratetecAccountId)
}

/** What MainActivity was started with: the account to show. */
fun extractFromIntent(intent: Intent): Long = intent.getDratetecAccountId()

private fun Intent.forAccount(context: Context, className: String, dratetecAccountId: Long) {
    setClassName(context, className)
    setDratetecAccountId(dratetecAccountId)
}

/** The launcher, switching to the account [dratetecAccountId]. */
class IntentRouterActivityIntent(context: Context, dratetecAccountId: Long) : Intent() {
    init {
        forAccount(context, "app.dratetec.feature.intentrouter.IntentRouterActivity", dratetecAccountId)
    }

    companion object {
        fun create(context: Context, dratetecAccountId: Long) = IntentRouterActivityIntent(context, dratetecAccountId).apply {
            flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}

class MainActivityIntent(context: Context, dratetecAccountId: Long) : Intent() {
    init {
        forAccount(context, "app.dratetec.MainActivity", dratetecAccountId)
    }
}

/** The sign-in screen, opened when no account is signed in. */
class LoginActivityIntent(context: Context) : Intent() {
    init {
        setClassName(context, "app.dratetec.feature.login.LoginActivity")
    }
}

class AboutActivityIntent(context: Context, dratetecAccountId: Long) : Intent() {
    init {
        forAccount(context, "app.dratetec.feature.about.AboutActivity", dratetecAccountId)
    }
}

class DraftsActivityIntent(context: Context, dratetecAccountId: Long) : Intent() {
    init {
        forAccount(context, "app.dratetec.feature.drafts.DraftsActivity", dratetecAccountId)
    }
}

class ListsActivityIntent(context: Context, dratetecAccountId: Long) : Intent() {
    init {
        forAccount(context, "app.dratetec.feature.lists.ListsActivity", dratetecAccountId)
    }
}

class PreferencesActivityIntent(context: Context, dratetecAccountId: Long, screen: PreferenceScreen) : Intent() {
    enum class PreferenceScreen { GENERAL, ACCOUNT, NOTIFICATION }

    init {
        forAccount(context, "app.dratetec.components.preference.PreferencesActivity", dratetecAccountId)
        putExtra(EXTRA_PREFERENCE_SCREEN, screen)
    }

    companion object {
        const val EXTRA_PREFERENCE_SCREEN = "app.dratetec.EXTRA_PREFERENCE_SCREEN"
    }
}
