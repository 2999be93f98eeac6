/*
 * Opens the privacy policy page: a click appends its file name to the configured web base URL and
 * shows it in the in-app web view activity under the "url" extra.
 */
package com.lorvevan.tsdd.demo

import android.content.Intent
import android.view.View
import com.chat.base.act.WKWebViewActivity
import com.chat.base.config.ChatConfig
import app.dialog.ClickHandler

class PrivacyPolicyClickListener(@JvmField val activity: SplashMainActivity) : ClickHandler {
    override fun onClick(widget: View) {
        val url = ChatConfig.webBaseUrl + "privacy_policy.html"
        val intent = Intent(activity, WKWebViewActivity::class.java)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }
}
