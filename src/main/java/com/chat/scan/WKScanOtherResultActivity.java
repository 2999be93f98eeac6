/*
 * Shows the text from the "result" extra, under the scan-result title; a missing extra leaves the
 * field empty.
 */
package com.chat.scan;

import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

import android.widget.TextView;

import scanresult.ScanOtherResultBinding;

/** Shows a scanned text (extra "result"). */
public class WKScanOtherResultActivity extends WKBaseActivity<ScanOtherResultBinding> {
    @Override
    public ScanOtherResultBinding getViewBinding() {
        return ScanOtherResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.scan_result);
    }

    @Override
    public void initView() {
        String value = getIntent().getStringExtra("result");
        // Makes the text selectable so it can be copied.
        wkVBinding.resultText.setTextIsSelectable(true);
        wkVBinding.resultText.setText(value == null ? "" : value);
    }
}
