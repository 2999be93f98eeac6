/*
 * Shows the app name and installed version, and opens the agreement and privacy pages in the
 * in-app web view. It checks the server for a newer release once on open, only to toggle the
 * badge, and again when the check row is tapped. A reply counts as an update only when it carries
 * a download url. The update dialog is built first and its buttons are wired to a shared listener
 * afterwards.
 */
package com.chat.uikit.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.CommonModelHolder;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.AppVersion;
import com.chat.base.utils.UpdateClickListener;
import com.funny.chat.R;

import app.ui.binding.AboutBinding;

/** About the app: its version, the new-version check (with the update dialog), agreement and privacy pages. */
public class AboutActivity extends WKBaseActivity<AboutBinding> {
    @Override
    public AboutBinding getViewBinding() {
        return AboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_about);
    }

    @Override
    public void initView() {
        wkVBinding.appNameText.setText(R.string.app_name);
        // The installed version name fills the version line, or empty text if it can't be read.
        wkVBinding.versionText.setText(getString(R.string.metab_version, versionName(this)));
    }

    @Override
    public void initData() {
        // Opening checks with false and only toggles the new-version badge; the tapped check
        // passes true and can show the dialog.
        CommonModelHolder.model.checkAppVersion(false, version ->
                wkVBinding.newVersionIcon.setVisibility(hasUpdate(version) ? View.VISIBLE : View.GONE));
    }

    @Override
    public void initListener() {
        wkVBinding.checkNewVersionLayout.setOnClickListener(v -> CommonModelHolder.model.checkAppVersion(true, version -> {
            // A null reply, or one without a download url, shows the latest-version toast instead.
            if (hasUpdate(version)) showUpdateDialog(this, version);
            else showToast(R.string.metab_latest_version);
        }));
        // The page url is the configured web base and a fixed file name joined with no separator.
        wkVBinding.userAgreementLayout.setOnClickListener(v -> showWebView(ChatConfig.webBaseUrl + "user_agreement.html"));
        wkVBinding.privacyPolicyLayout.setOnClickListener(v -> showWebView(ChatConfig.webBaseUrl + "privacy_policy.html"));
    }

    private void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    static boolean hasUpdate(AppVersion version) {
        return version != null && !TextUtils.isEmpty(version.download_url);
    }

    static String versionName(Activity activity) {
        // Any failure to read package info yields empty text rather than an error.
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The update dialog: "update" downloads the package, "later" closes it unless the update is forced. */
    public static AlertDialog showUpdateDialog(Activity activity, AppVersion version) {
        // is_force 0 allows dismissal by the back key or an outside touch; any other value blocks
        // both.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.metab_new_version, version.app_version))
                .setCancelable(version.is_force == 0)
                .setPositiveButton(R.string.metab_update_now, null)
                .setNegativeButton(R.string.metab_update_later, null)
                .show();
        // Listeners are set after show, since getButton returns null until the dialog exists. A
        // view listener also replaces the builder's auto-dismiss, so closing is left to
        // UpdateClickListener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new UpdateClickListener(version, dialog, 1));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new UpdateClickListener(version, dialog, 0));
        return dialog;
    }
}
