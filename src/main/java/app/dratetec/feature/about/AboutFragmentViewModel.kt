/*
 * Builds the about text from package info, Build fields and the account's handle. The six values
 * fill about_version_info in this order: app name, version, Android release, manufacturer, model,
 * handle.
 */
package app.dratetec.feature.about

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import app.dratetec.R
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.preferences.SharedPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies both constructor dependencies when AboutFragment asks for it through viewModels().
 */
@HiltViewModel
class AboutFragmentViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : ViewModel() {
    /** App name and version, Android version, device, and the account's handle. */
    fun versionInfo(context: Context, accountId: Long): String {
        // Reads the package info of the app's own package, with no extra flags.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // If the account id is unknown, or the account has no config, the handle becomes an empty
        // string and nothing fails.
        return context.getString(
            R.string.about_version_info,
            context.getString(R.string.app_name),
            versionName,
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            accountManager.getAccountById(accountId)?.config?.handle ?: "",
        )
    }
}
