package com.chat.base.views.pwdview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.pwd.NumKeyClickListener;
import app.pwd.NumPwdAdapter;
import app.pwd.PwdInputCallback;
import app.pwd.PwdTextWatcher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pwdinput.PwdInputListener;

/** Six-digit numeric password entry: six one-digit fields above a number pad that fills them. */
public class NumPwdView extends LinearLayout implements PwdInputCallback {
    /** The context the view was made with (the keypad adapter inflates its cells with it). */
    public final Context context;
    /** The twelve keypad keys, each a map with its "name" label: 1-9, blank, 0, delete. */
    public final List<Map<String, String>> keyList = new ArrayList<>();
    /** The six one-digit fields the keypad fills. */
    public final EditText[] editTexts = new EditText[6];
    /** Index of the last filled field; -1 when none is filled. */
    public int currentIndex = -1;
    /** The six fields joined (set by the fields' text watcher). */
    public String password = "";
    /** The number pad: NumPwdAdapter draws its keys, NumKeyClickListener takes their taps. */
    public final GridView keypad;
    /** Told once all six digits are in. */
    public PwdInputListener inputListener;

    public NumPwdView(Context context) {
        this(context, null);
    }

    public NumPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        for (int i = 1; i <= 12; i++) {
            Map<String, String> key = new HashMap<>();
            key.put("name", i < 10 ? String.valueOf(i) : i == 11 ? "0" : "");
            keyList.add(key);
        }
        LinearLayout fields = new LinearLayout(context);
        addView(fields, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < editTexts.length; i++) {
            EditText field = new EditText(context);
            field.setFocusable(false);
            field.setGravity(Gravity.CENTER);
            field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            field.addTextChangedListener(new PwdTextWatcher(this, this));
            fields.addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            editTexts[i] = field;
        }
        keypad = new GridView(context);
        keypad.setNumColumns(3);
        keypad.setAdapter(new NumPwdAdapter(this));
        keypad.setOnItemClickListener(new NumKeyClickListener(this));
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onInputChanged() {
        if (password.length() == 6 && inputListener != null) inputListener.b();
    }

    /** The digits entered so far (empty when none). */
    public String getNumPwd() {
        return password;
    }

    /** Empties the six fields for a new entry. */
    public void clear() {
        for (int i = editTexts.length - 1; i >= 0; i--) editTexts[i].setText("");
        currentIndex = -1;
        password = "";
    }
}
