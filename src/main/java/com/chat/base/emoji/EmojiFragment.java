package com.chat.base.emoji;

import android.app.Fragment;

/** Emoji grid of the chat input panel. */
public class EmojiFragment extends Fragment {
}
