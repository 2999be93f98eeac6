package richtoolbar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import java.util.List;

/**
 * Rich-text toolbar item that inserts pictures: the chosen image files go into the editor at the
 * cursor, one image span each.
 */
public class ImageInsertItem {
    public EditText editor;

    public ImageInsertItem(EditText editor) {
        this.editor = editor;
    }

    public void insertImages(List<String> paths) {
        if (editor == null || paths == null) return;
        Editable text = editor.getText();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) continue;
            SpannableString span = new SpannableString(" ");
            span.setSpan(new ImageSpan(editor.getContext(), bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int at = Math.max(editor.getSelectionStart(), 0);
            text.insert(at, span);
        }
    }
}
