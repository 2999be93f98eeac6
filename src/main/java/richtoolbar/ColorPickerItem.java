package richtoolbar;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Rich-text toolbar item that picks the text colour. Each colour button of its popup has the
 * colour as id; a tap makes it the selected colour, colours the editor's selection with it and
 * closes the popup.
 */
public class ColorPickerItem implements View.OnClickListener {
    public EditText editor;
    public PopupWindow popupWindow;
    public int selectedColor;

    public ColorPickerItem(EditText editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        selectedColor = v.getId();
        if (editor != null) {
            int start = editor.getSelectionStart();
            int end = editor.getSelectionEnd();
            Editable text = editor.getText();
            if (text != null && start >= 0 && end > start) {
                text.setSpan(new ForegroundColorSpan(selectedColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (popupWindow != null) popupWindow.dismiss();
    }
}
