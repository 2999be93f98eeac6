package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import editor.EditorTool;
import richedit.SelectionWatcher;

/**
 * The rich-text editor's input. Text typed while tools (bold, colour, size...) are active gets
 * those tools applied; editable = false turns that off.
 */
public class WMEditText extends EditText {
    public boolean editable = true;
    public final List<EditorTool> tools = new ArrayList<>();

    public WMEditText(Context context) {
        this(context, null);
    }

    public WMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SelectionWatcher(this));
    }
}
