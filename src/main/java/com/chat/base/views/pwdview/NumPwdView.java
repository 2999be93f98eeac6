package com.chat.base.views.pwdview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** Six-digit numeric password entry. */
public class NumPwdView extends EditText {
    /** The context the view was made with (the keypad adapter inflates its cells with it). */
    public final Context context;
    /** The twelve keypad keys, each a map with its "name" label: 1-9, blank, 0, delete. */
    public final java.util.List<java.util.Map<String, String>> keyList = new java.util.ArrayList<>();
    /** The six one-digit fields the keypad fills. */
    public final EditText[] editTexts = new EditText[6];
    /** Index of the last filled field; -1 when none is filled. */
    public int currentIndex = -1;
    /** The six fields joined (set by the fields' text watcher). */
    public String password = "";

    public NumPwdView(Context context) {
        this(context, null);
    }

    public NumPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        for (int i = 1; i <= 12; i++) {
            java.util.Map<String, String> key = new java.util.HashMap<>();
            key.put("name", i < 10 ? String.valueOf(i) : i == 11 ? "0" : "");
            keyList.add(key);
        }
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i] = new EditText(context);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /** The digits entered so far (empty when none). */
    public String getNumPwd() {
        return getText() == null ? "" : getText().toString();
    }
}
