/*
 * Hosts one preference fragment at a time in the fragment_container view. onCreate picks the first
 * screen from the PreferenceScreen extra, passes the account id to the account and notification
 * screens, and sets a matching title. Later screens arrive through onPreferenceStartFragment when
 * a preference that names a fragment is tapped, and they go on the back stack. The toolbar's up
 * arrow goes through the back dispatcher, so it pops those screens before it leaves the activity.
 */
package app.dratetec.components.preference

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.dratetec.R
import app.dratetec.core.activity.databinding.ToolbarBasicBinding
import app.dratetec.databinding.ActivityPreferencesBinding
import app.dratetec.core.navigation.PreferencesActivityIntent
import app.dratetec.core.navigation.PreferencesActivityIntent.PreferenceScreen
import app.dratetec.core.navigation.getDratetecAccountId

/** Shows the preference screen the intent names, and the screens its preferences open. */
class PreferencesActivity : Hilt_PreferencesActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated by hand and bound by passing the app bar and toolbar views, found
        // by id, to the binding constructors.
        val root = layoutInflater.inflate(R.layout.activity_preferences, null) as CoordinatorLayout
        val binding = ActivityPreferencesBinding(root, ToolbarBasicBinding(root.findViewById(R.id.appBar), root.findViewById(R.id.toolbar)))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the current screen itself. Committing again
        // here would replace whatever screen was restored with a fresh first screen.
        if (savedInstanceState != null) return
        val dratetecAccountId = intent.getDratetecAccountId()
        // The extra is required: a missing value or a value of another type fails this cast. The
        // when covers all three PreferenceScreen values, so each one yields a fragment and a title
        // string.
        val (fragment, title) = when (intent.getSerializableExtra(PreferencesActivityIntent.EXTRA_PREFERENCE_SCREEN) as PreferenceScreen) {
            PreferenceScreen.GENERAL -> PreferencesFragment.newInstance() to R.string.action_view_preferences
            PreferenceScreen.ACCOUNT -> AccountPreferencesFragment.newInstance(dratetecAccountId) to R.string.action_view_account_preferences
            PreferenceScreen.NOTIFICATION -> NotificationPreferencesFragment.newInstance(dratetecAccountId) to R.string.pref_title_edit_notification_settings
        }
        setTitle(title)
        supportFragmentManager.commit { replace(R.id.fragment_container, fragment) }
    }

    /**
     * Returning true tells the toolbar that the up press was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // The fragment is built by class name through the fragment factory, so the tapped
        // preference must name a fragment class, since pref.fragment is asserted non-null. The
        // title is then taken from that preference.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pref.fragment!!)
        setTitle(pref.title)
        supportFragmentManager.commit {
            replace(R.id.fragment_container, fragment)
            // Adding to the back stack lets back return to the screen that held the tapped
            // preference.
            addToBackStack(null)
        }
        return true
    }
}
