package com.chat.scan;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Shows a scanned text (extra "result"). */
public class WKScanOtherResultActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initView() {
        TextView textView = new TextView(this);
        textView.setTextIsSelectable(true);
        textView.setText(stringExtra("result"));
        ((ViewGroup) titleBar.getParent()).addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
