/*
 * Connects EditActivity to two callbacks. Activity results go to EditActivity's static handler.
 * invoke hides the soft keyboard and then opens ChooseGroupMemberActivity through
 * chooseMemberLauncher, passing the static channelId and channelType as extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.b_2;

import com.chat.richeditor.ui.ChooseGroupMemberActivity;
import com.chat.richeditor.ui.EditActivity;

import kotlin.Unit;

import functions.ChatListener;

public final class EditActivityCallbacks implements ActivityResultCallback, ChatListener {
    public final EditActivity activity;

    public EditActivityCallbacks(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to b_2 before it is forwarded, so any other type throws
        // ClassCastException here.
        EditActivity.handleActivityResult(this.activity, (b_2) result);
    }

    @Override
    public Object invoke(Object input) {
        EditActivity editActivity = this.activity;
        View currentFocus = editActivity.getCurrentFocus();
        // With nothing focused a new View is used, so that reading the window token below does not
        // dereference null.
        if (currentFocus == null) {
            currentFocus = new View(editActivity);
        }
        // The string names the input-method system service, and the keyboard is hidden only when
        // that service is returned.
        InputMethodManager inputMethodManager = (InputMethodManager) editActivity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        Intent intent = new Intent(editActivity, ChooseGroupMemberActivity.class)
                .putExtra("channelId", EditActivity.channelId).putExtra("channelType", EditActivity.channelType);
        editActivity.chooseMemberLauncher.launch(intent);
        // Returns Kotlin's Unit as the result of invoke.
        return Unit.INSTANCE;
    }
}
