package com.chat.uikit.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The chat screen's bound views that the selection mode touches: the toolbar and its back icon.
 */
public final class ChatScreenBinding {
    public final View root;
    public final Toolbar toolbar;
    /** The chat panel (its action view shows while messages are selected). */
    public final Panel panel = new Panel();
    /** The message input field. */
    public EditText editText;
    /** The title bar above the messages; null until the screen binds it. */
    public TitleBar titleBar;

    public ChatScreenBinding(View root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    /** The chat toolbar: the back icon, which shows a close icon while messages are selected. */
    public static final class Toolbar {
        public final ImageView backIcon;

        public Toolbar(ImageView backIcon) {
            this.backIcon = backIcon;
        }
    }

    /** The title bar: its text is the chat's name. */
    public static final class TitleBar {
        public final TextView titleText;

        public TitleBar(TextView titleText) {
            this.titleText = titleText;
        }
    }

    /** The chat panel: the action view shown while messages are selected. */
    public static final class Panel {
        public View actionView;
    }
}
