package app.dratetec.core.preferences

import android.content.SharedPreferences

/** The app's preferences. */
class SharedPreferencesRepository(val sharedPreferences: SharedPreferences) : SharedPreferences by sharedPreferences
