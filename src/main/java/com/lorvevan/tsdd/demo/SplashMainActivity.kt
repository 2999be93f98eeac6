/*
 * A splash activity that waits for a connectivity result from ChatApplication.sharedLock, shows
 * the user agreement dialog, and on agreement routes to login, profile completion or the main
 * tabs. onCreate sets up the edge-to-edge layout, records the launch source from the "from" extra
 * and starts a background probe of the configured base URL. Each sharedLock emission waits one
 * second on the IO dispatcher, then switches to Main to build the dialog. The Boolean in the
 * emitted pair decides whether AgreementClickListener proceeds directly or offers a line switch.
 * lineDialog and agreementDialog are held so that onDestroy can dismiss them.
 */
package com.lorvevan.tsdd.demo

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import appconfig.ActivityTracker
import app.chat.sync.ConfigHolder
import com.chat.base.config.ChatConfig
import com.chat.base.ui.components.NormalClickableContent.NormalClickableTypes
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.login.ui.WKLoginActivity
import com.chat.uikit.TabActivity
import com.funny.chat.R
import com.lorvevan.wukongim.WKIM
import app.main.ActivityMainBinding
import f.j_2
import f.k_2
import f.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.init.PushClientHolder
import span.ClickableTextSpan
import tools.utils.helper.network.SpeedTester

class SplashMainActivity : m_2() {

    lateinit var binding: ActivityMainBinding

    companion object {
        const val REQUEST_MODE = 0
    }

    /**
     * Holds the "from" extra once onCreate has run; before that it keeps -3. goToLogin forwards
     * whatever value it holds.
     */
    var launchSource: Int = -3
    /**
     * Set by AgreementClickListener when it shows the line-switch prompt.
     */
    var lineDialog: k_2? = null
    var agreementDialog: k_2? = null

    // Navigation helpers
    fun goToNextScreen() {
        // Routing order: a missing token goes to login, and a user without a name goes to
        // PerfectUserInfoActivity. After that, an empty RSA public key in the WKIM command manager
        // also goes to login. Push is prepared and TabActivity opened only when all three are
        // present, and the splash finishes on every path.
        val token = ChatConfig.getToken()
        if (token.isEmpty()) {
            goToLogin()
            finish()
            return
        }

        val userInfo = ChatConfig.getUserInfo()
        if (userInfo.name.isEmpty()) {
            val intent = Intent(this, PerfectUserInfoActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        val publicKey = WKIM.getInstance().cmdManager.rsaPublicKey
        if (TextUtils.isEmpty(publicKey)) {
            goToLogin()
        } else {
            PushClientHolder.pushClient.prepare()
            startActivity(Intent(this, TabActivity::class.java))
        }
        finish()
    }

    /**
     * Starts WKLoginActivity without finishing, leaving that choice to the caller. A failure to
     * start is caught and printed rather than propagated.
     */
    fun goToLogin() {
        try {
            val intent = Intent(this, WKLoginActivity::class.java)
            intent.putExtra("from", launchSource)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the bottom system-bar inset becomes padding, so content stays above the navigation
        // bar while the top stays edge-to-edge. The insets are returned unchanged for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.chat.rtc.R.id.rootView)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        // A missing extra defaults to 0, replacing the initial -3.
        launchSource = intent.getIntExtra("from", 0)

        binding.appVersion.text = "1.1.7 20250826_1723"

        // The observer is bound to this activity's lifecycle. Every emission schedules another
        // dialog, and showAgreementDialog dismisses a showing one before building the next.
        ChatApplication.sharedLock.observe(
            this,
            Observer<Pair<NetErrorType, Boolean>> { pair ->
                lifecycleScope.launch(Dispatchers.IO) {
                    showAgreementAfterDelay(pair)
                }
            }
        )

        // Probe the configured base URL in the background
        GlobalScope.launch(Dispatchers.IO) {
            // An empty base URL skips the probe. The GlobalScope launch is not tied to this
            // activity, so a running probe continues after the splash finishes.
            if (ActivityTracker.mBuildConfigBaseUrl.isNotEmpty()) {
                SpeedTester.isUrlAvailable(ActivityTracker.mBuildConfigBaseUrl)
            }
        }

    }

    // Cleanup
    override fun onDestroy() {
        super.onDestroy()

        // Dialogs are dismissed before their references are cleared, so no showing window stays
        // attached to the destroyed activity.
        lineDialog?.takeIf { it.isShowing }?.dismiss()
        lineDialog = null

        agreementDialog?.takeIf { it.isShowing }?.dismiss()
        agreementDialog = null
    }

    /**
     * Called on the IO dispatcher from the observer. The delay runs there, and only the UI work
     * switches to Main.
     */
    private suspend fun showAgreementAfterDelay(connectivityResult: Pair<NetErrorType, Boolean>) {
        delay(1000)
        withContext(Dispatchers.Main) {
            showAgreementDialog(connectivityResult)
        }
    }

    private fun showAgreementDialog(
        connectivityResult: Pair<NetErrorType, Boolean>
    ) {
        // Only the Boolean is used; it becomes proceedToMain for AgreementClickListener.
        val (_, proceedToMain) = connectivityResult

        val dialogMessage = getString(R.string.dialog_content, "1.1.7 20250826_1723")
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(dialogMessage)

        val userAgreementText = getString(R.string.main_user_agreement)
        // Link ranges come from searching the formatted message for each link text. Each span
        // covers that text from the found index.
        val userAgreementIndex = dialogMessage.indexOf(userAgreementText)
        // Example: for a message "Read Terms and Privacy" with link text "Terms", indexOf returns
        // 5 and the span covers 5 to 10. If the text is absent, indexOf returns -1 and setSpan
        // rejects the negative start.
        spanBuilder.setSpan(
            ClickableTextSpan(
                true,
                getColor(com.chat.rtc.R.color.blue),
                ConfigHolder(NormalClickableTypes.Other, ""),
                UserAgreementClickListener(this)
            ),
            userAgreementIndex,
            userAgreementIndex + userAgreementText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyText = getString(R.string.main_privacy_policy)
        val privacyPolicyIndex = dialogMessage.indexOf(privacyPolicyText)
        spanBuilder.setSpan(
            ClickableTextSpan(
                true,
                getColor(com.chat.rtc.R.color.blue),
                ConfigHolder(NormalClickableTypes.Other, ""),
                PrivacyPolicyClickListener(this)
            ),
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This runs after a delay, so the activity may have finished in the meantime. A dialog
        // built then could not attach to its window.
        if (!isFinishing && !isDestroyed) {
            agreementDialog?.takeIf { it.isShowing }?.dismiss()
            agreementDialog = j_2(this)
                .setTitle(getString(R.string.dialog_title))
                .run {
                    a.f = spanBuilder
                    a.k = false
                    b(getString(R.string.agree), AgreementClickListener(this@SplashMainActivity, proceedToMain))
                    a(getString(R.string.disagree), StartChatListener(this@SplashMainActivity, 0))
                    c()
                }

            // The spanned text is set again on the built dialog's message view, and
            // LinkMovementMethod is what lets the ClickableTextSpans receive taps.
            agreementDialog?.findViewById<TextView>(android.R.id.message)?.apply {
                text = spanBuilder
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
