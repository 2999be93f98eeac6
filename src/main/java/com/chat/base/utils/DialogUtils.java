package com.chat.base.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import com.chat.base.entity.BottomSheetItem;
import java.util.List;

/**
 * Plain two-button dialog. The sure button reports 1 and the cancel button 0 to the callback (an
 * empty cancel text shows the default Cancel); sureColor 0 keeps the default text colour.
 */
public class DialogUtils {
    public static AlertDialog showDialog(Context context, String title, String content, boolean cancelable,
                                         String cancelText, String sureText, int sureColor, ClickCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setCancelable(cancelable);
        builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText,
                (d, w) -> { if (callback != null) callback.onClick(0); });
        builder.setPositiveButton(sureText, (d, w) -> { if (callback != null) callback.onClick(1); });
        AlertDialog dialog = builder.create();
        dialog.show();
        if (sureColor != 0) {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (button != null) {
                button.setTextColor(sureColor);
            }
        }
        return dialog;
    }

    /**
     * Dialog with a message and one text field holding text (hint shown when empty, at most maxLength
     * characters); the sure button hands the typed text to callback.
     */
    public static AlertDialog showInputDialog(Context context, String title, String content, String text,
                                              String hint, int maxLength, InputCallback callback) {
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (callback != null) callback.onInput(editText.getText().toString());
                })
                .create();
        dialog.show();
        return dialog;
    }

    /** Lists the items' texts under title (spans kept) in a sheet dialog; a tap runs that item's click. */
    public void showBottomSheet(Context context, CharSequence title, List<BottomSheetItem> items) {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = items.get(i).text;
        new AlertDialog.Builder(context).setTitle(title).setItems(texts, (d, which) -> {
            BottomSheetItem item = items.get(which);
            if (item.iBottomSheetClick != null) item.iBottomSheetClick.onClick();
        }).show();
    }
}
