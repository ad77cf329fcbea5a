package app.dratetec.feature.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.dratetec.R
import app.dratetec.core.activity.BaseActivity
import app.dratetec.core.navigation.IntentRouterActivityIntent
import app.dratetec.di.MastodonApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Stands in for the login screens, which are not in this code. It signs a user of the server the
 * setting [MastodonApiModule.SERVER_URL_PROPERTY] names in by username: it asks that server for the
 * user's token (`POST /oauth/token`), stores the account through `AccountManager.addAccount` and
 * starts the launcher again for it, as the app does after a sign-in.
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as LoginActivity_GeneratedInjector).injectLoginActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val server = System.getProperty(MastodonApiModule.SERVER_URL_PROPERTY).orEmpty()
        ActivityCompat.requireViewById<TextView>(this, R.id.login_server).text = getString(R.string.login_server_fmt, server)
        val message = ActivityCompat.requireViewById<TextView>(this, R.id.login_message)
        ActivityCompat.requireViewById<Button>(this, R.id.login_button).setOnClickListener {
            val username = ActivityCompat.requireViewById<EditText>(this, R.id.login_username).text.toString().trim()
            if (username.isEmpty()) {
                message.setText(R.string.login_error_empty_username)
                return@setOnClickListener
            }
            lifecycleScope.launch {
                val request = Request.Builder().url("$server/oauth/token")
                    .post(FormBody.Builder().add("grant_type", "password").add("username", username).build()).build()
                val (code, body) = withContext(Dispatchers.IO) {
                    OkHttpClient().newCall(request).execute().use { it.code to JSONObject(it.body!!.string()) }
                }
                if (code != 200) {
                    message.text = getString(R.string.login_error_refused_fmt, body.getString("error"))
                    return@launch
                }
                val url = server.toHttpUrl()
                val account = accountManager.addAccount("${url.host}:${url.port}", body.getString("access_token"), "", "", body.getString("account_id"), username)
                // As after a sign-in: what the server holds of the account, its posting defaults too.
                accountManager.refresh(account)
                startActivity(IntentRouterActivityIntent.create(this@LoginActivity, account.id))
                finish()
            }
        }
    }
}

/** Stands in for Hilt's generated injector of the login screen; the activity component implements it. */
interface LoginActivity_GeneratedInjector {
    fun injectLoginActivity(loginActivity: LoginActivity)
}
