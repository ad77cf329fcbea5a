/*
 * Reads the language preference and, unless it is "default", sets it as the app's locales through
 * AppCompat.
 */
package app.dratetec.util

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.dratetec.core.preferences.SharedPreferencesRepository

/** Applies the language chosen in the preferences ("default" follows the system). */
class LocaleManager(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    fun setLocale() {
        // A missing or null value counts as "default".
        val language = sharedPreferencesRepository.getString("language", "default") ?: "default"
        if (language != "default") {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
        }
    }
}
