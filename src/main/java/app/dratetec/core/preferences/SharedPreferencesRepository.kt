package app.dratetec.core.preferences

import android.content.SharedPreferences

/** The app's preferences, the same store the preference screens write to. */
class SharedPreferencesRepository(@JvmField val sharedPreferences: SharedPreferences)
