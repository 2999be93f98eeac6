package com.chat.base.views.pwdview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** Six-digit numeric password entry. */
public class NumPwdView extends EditText {
    public NumPwdView(Context context) {
        this(context, null);
    }

    public NumPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /** The digits entered so far (empty when none). */
    public String getNumPwd() {
        return getText() == null ? "" : getText().toString();
    }
}
