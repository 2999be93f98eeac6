package com.chat.richeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

import com.chat.richeditor.component.wmview.WMTextEditor;

import app.ui.listeners.EditActivityCallbacks;

/**
 * Rich-text editing screen. Asking to mention someone opens ChooseGroupMemberActivity; the member
 * it returns is inserted as "@name " at the cursor.
 */
public class EditActivity extends FragmentActivity {
    /** Read by callers to make sure the class is loaded before they act. */
    public static int initMarker;

    public WMTextEditor editor;
    public ActivityResultLauncher<Intent> chooseMemberLauncher;
    /** Opens the member picker; for the editor's "@" button. */
    public EditActivityCallbacks callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editor = new WMTextEditor(this);
        setContentView(editor);
        callbacks = new EditActivityCallbacks(this);
        chooseMemberLauncher = registerForActivityResult(new ActivityResultContract<Intent, b_2>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            @Override
            public b_2 parseResult(int resultCode, Intent intent) {
                return new b_2(resultCode, intent);
            }
        }, callbacks);
    }

    /** The picker's answer: on RESULT_OK with a "name" extra, inserts the mention at the cursor. */
    public static void handleActivityResult(EditActivity activity, b_2 result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String name = result.getData().getStringExtra("name");
        if (TextUtils.isEmpty(name) || activity.editor == null) {
            return;
        }
        Editable text = activity.editor.getText();
        int at = Math.max(0, activity.editor.getSelectionStart());
        text.insert(at, "@" + name + " ");
    }
}
