package com.chat.base.ui.components;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chat.sync.ConfigHolder;

/**
 * A link in chat text: content holds the link text (target) and its NormalClickableTypes (store).
 * Taps are handled by the chat's link movement method, so onClick itself does nothing.
 */
public class NormalClickableSpan extends ClickableSpan {
    public final ConfigHolder content;
    public final int color;

    public NormalClickableSpan(ConfigHolder content, int color) {
        this.content = content;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public String toString() {
        return content == null || content.target == null ? "" : String.valueOf(content.target);
    }
}
