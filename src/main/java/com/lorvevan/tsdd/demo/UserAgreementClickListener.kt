/*
 * Handles a click on the user agreement link by appending user_agreement.html to the configured
 * web base URL and opening it in the in-app web view activity under the "url" extra.
 */
package com.lorvevan.tsdd.demo

import android.content.Intent
import android.view.View
import com.chat.base.act.WKWebViewActivity
import com.chat.base.config.ChatConfig
import app.dialog.ClickHandler

class UserAgreementClickListener(@JvmField val activity: SplashMainActivity) : ClickHandler {
    override fun onClick(widget: View) {
        // 用户协议
        val url = ChatConfig.webBaseUrl + "user_agreement.html"
        val intent = Intent(activity, WKWebViewActivity::class.java)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }
}
