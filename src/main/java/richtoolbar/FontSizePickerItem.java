package richtoolbar;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Rich-text toolbar item that picks the font size (sp). Each size button of its popup has the
 * size as id; a tap makes it the selected size, applies it to the editor's selection and closes
 * the popup.
 */
public class FontSizePickerItem implements View.OnClickListener {
    public EditText editor;
    public PopupWindow popupWindow;
    public int selectedSize = 16;

    public FontSizePickerItem(EditText editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        selectedSize = v.getId();
        if (editor != null) {
            int start = editor.getSelectionStart();
            int end = editor.getSelectionEnd();
            Editable text = editor.getText();
            if (text != null && start >= 0 && end > start) {
                text.setSpan(new AbsoluteSizeSpan(selectedSize, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (popupWindow != null) popupWindow.dismiss();
    }
}
