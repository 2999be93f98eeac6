/*
 * Sets only the title; getViewBinding returns null and nothing else is overridden, so the screen
 * adds nothing beyond what WKBaseActivity itself provides.
 */
package com.chat.uikit.setting;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

/** Shows the stored error logs. */
public class ErrorLogsActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_error_logs);
    }
}
