/*
 * Click listener built with an activity and a kind: only kind 16 acts, starting
 * FavoriteListActivity, and every other kind ignores the click.
 */
package com.chat.base.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chat.favorite.ui.FavoriteListActivity;

/** Tip-bar action buttons. Kind 16 opens the favorites list. */
public class ActionDispatcher implements View.OnClickListener {
    public final Activity activity;
    /**
     * Set at construction and never changed.
     */
    public final int kind;

    public ActionDispatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 16) {
            activity.startActivity(new Intent(activity, FavoriteListActivity.class));
        }
    }
}
