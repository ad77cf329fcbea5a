/*
 * Shows the main screen of one account. It reads the account id lazily from the starting intent,
 * leaves for the intent router when no such account is stored, then sets up the toolbar, the
 * drawer header listing every signed-in profile, and the drawer's items. While the screen is
 * started, it keeps a drawer badge in step with the view model's draft count. The top-level
 * onDrawerItemClick attaches a click handler to a drawer item.
 */
package app.dratetec

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dratetec.appstore.CacheUpdater
import app.dratetec.core.navigation.IntentRouterActivityIntent
import app.dratetec.databinding.ActivityMainBinding
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.updateBadge
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import kotlinx.coroutines.launch
import unnamed.DrawerConfigurator
import unnamed.MainActivityLookup
import unnamed.MultiCaseFunction

/**
 * The main screen of one signed-in account: its toolbar and the drawer with the account header
 * and the entries of the account's screens.
 */
class MainActivity : Hilt_MainActivity() {
    lateinit var cacheUpdater: CacheUpdater

    val viewModel: MainViewModel by viewModels()

    /**
     * Inflated on first use without locking, which assumes it is only read from the main thread;
     * setContentView and every later access share this instance.
     */
    val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    /** The account this screen shows, from the intent that started it. */
    @Suppress("UNCHECKED_CAST")
    val dratetecAccountId: Long by lazy(LazyThreadSafetyMode.NONE, MainActivityLookup(this, 1) as () -> Long)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result leads to the early exit below; the check comes before setContentView, so
        // nothing is inflated for a missing account.
        val account = accountManager.getAccountById(dratetecAccountId)
        if (account == null) {
            // The account was removed meanwhile: the launcher picks another.
            startActivity(IntentRouterActivityIntent.create(this, -1))
            finish()
            // finish() does not end this method; the return stops the setup below from running on
            // a null account.
            return
        }
        setContentView(binding.rootView)
        setSupportActionBar(binding.mainToolbar)
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.mainToolbar.setNavigationContentDescription(R.string.action_open_drawer)
        binding.mainToolbar.setNavigationOnClickListener { binding.mainDrawerLayout.openDrawer(GravityCompat.START) }

        val header = AccountHeaderView(this)
        header.attachToSliderView(binding.mainDrawer)
        // Reads the account list once, so later account changes do not update these profiles. The
        // active account reuses the view model's prebuilt profile, while each other account gets a
        // fresh one.
        header.profiles = viewModel.uiState.value.map { if (it.isActive) viewModel.activeProfile else MainViewModel.profileOf(it) }.toMutableList()
        MultiCaseFunction(this, account.config, 8).invoke(header)
        DrawerConfigurator(savedInstanceState, this, account.id, account).invoke(binding.mainDrawer)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Badges the drawer item with identifier 16L. Collection stops when the screen
                // leaves STARTED and resumes on return, and the StateFlow replays the latest
                // count.
                viewModel.draftCount.collect { binding.mainDrawer.updateBadge(16L, StringHolder(it.toString())) }
            }
        }
    }
}

/** Sets what a click on the drawer [item] does. */
fun onDrawerItemClick(item: AbstractDrawerItem<*, *>, listener: (View?, IDrawerItem<*>, Int) -> Boolean) {
    item.onDrawerItemClickListener = listener
}
