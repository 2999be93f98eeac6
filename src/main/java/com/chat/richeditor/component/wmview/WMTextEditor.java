/*
 * Builds the editor by inflating its layout into itself and finding the WMEditText. It then wires
 * the toolbar: bold and italic each get a TextSelectionHelper that is added to editText.tools and
 * bound to its button. The colour, size and picture buttons get ClickDispatchers holding picker
 * items for the same edit text. The @ button forwards taps to mentionListener when one is set.
 * getText and getSelectionStart read straight from the inner edit text.
 */
package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.funny.chat.R;

import app.chat.click.ClickDispatcher;
import app.sticker.ui.ActionClickListener;
import app.text.TextSelectionHelper;
import functions.ChatListener;
import richtoolbar.ColorPickerItem;
import richtoolbar.FontSizePickerItem;
import richtoolbar.ImageInsertItem;

/**
 * Rich text editor: a toolbar (bold, italic, colour, size, @ mention) above the WMEditText. Bold and
 * italic style the selection and, while on, the text typed next; colour and size open their popups.
 */
public class WMTextEditor extends LinearLayout {
    public final WMEditText editText;
    /** Gets the "@" button's taps (the screen opens its member chooser). */
    public ChatListener mentionListener;

    public WMTextEditor(Context context) {
        this(context, null);
    }

    public WMTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view adds the layout's children here; this must happen before
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.wm_text_editor, this, true);
        editText = findViewById(R.id.richEditText);
        addStyle(Typeface.BOLD, R.id.richBoldBtn);
        addStyle(Typeface.ITALIC, R.id.richItalicBtn);
        findViewById(R.id.richColourBtn).setOnClickListener(
                new ClickDispatcher(new ColorPickerItem(editText), context, ClickDispatcher.Kind.MINIMAL_COLOR_PICKER));
        findViewById(R.id.richSizeBtn).setOnClickListener(
                new ClickDispatcher(new FontSizePickerItem(editText), context, ClickDispatcher.Kind.MINIMAL_FONT_SIZE_PICKER));
        findViewById(R.id.richPictureBtn).setOnClickListener(
                new ClickDispatcher(new ImageInsertItem(editText), context, ClickDispatcher.Kind.PICKER_CHOOSE_PHOTO));
        // With no listener set, a tap on @ does nothing.
        findViewById(R.id.richMentionBtn).setOnClickListener(v -> {
            if (mentionListener != null) mentionListener.invoke(v);
        });
    }

    private void addStyle(int style, int buttonId) {
        TextSelectionHelper tool = new TextSelectionHelper(editText, style, findViewById(buttonId));
        // The same helper is added to the edit text's tools list and attached to its button.
        editText.tools.add(tool);
        tool.button.setOnClickListener(new ActionClickListener(tool, 1));
    }

    public Editable getText() {
        return editText.getText();
    }

    public int getSelectionStart() {
        return editText.getSelectionStart();
    }
}
