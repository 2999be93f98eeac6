/*
 * Forwards a dialog button click to a ClickCallback as a fixed code chosen by type, without
 * looking at which button was pressed. Type 1 sends 0, while type 0 and every other type send 1. A
 * null callback makes the click do nothing.
 */
package com.chat.base.utils;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ClickCallback callback;

    public DialogClickListener(ClickCallback clickCallback, int i) {
        this.type = i;
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                ClickCallback clickCallback = this.callback;
                if (clickCallback != null) {
                    clickCallback.onClick(1);
                    return;
                }
                return;
            case 1:
                ClickCallback clickCallback2 = this.callback;
                if (clickCallback2 != null) {
                    clickCallback2.onClick(0);
                    return;
                }
                return;
            default:
                ClickCallback clickCallback3 = this.callback;
                if (clickCallback3 != null) {
                    clickCallback3.onClick(1);
                    return;
                }
                return;
        }
    }
}
