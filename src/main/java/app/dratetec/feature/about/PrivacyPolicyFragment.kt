/*
 * Renders the privacy policy string resource as HTML into a text view.
 */
package app.dratetec.feature.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import app.dratetec.R

/** Shows the app's privacy policy. */
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment(R.layout.fragment_privacy_policy) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In legacy mode, block elements are separated by blank lines. The links are not clickable
        // unless the TextView also has a movement method.
        ViewCompat.requireViewById<TextView>(view, R.id.policy).text =
            HtmlCompat.fromHtml(getString(R.string.about_privacy_policy_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object
}
