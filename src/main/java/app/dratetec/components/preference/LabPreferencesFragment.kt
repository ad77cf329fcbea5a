/*
 * Fills its screen from lab_preferences with no listeners or account, so everything on it comes
 * from that XML.
 */
package app.dratetec.components.preference

import android.os.Bundle
import app.dratetec.R

/** Experimental preferences. */
class LabPreferencesFragment : Hilt_LabPreferencesFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.lab_preferences, rootKey)
    }
}
