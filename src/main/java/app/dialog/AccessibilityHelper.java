/*
 * Subclasses supply the value text and the step limits, and the node info is rebuilt from them
 * each time it is asked for; a scroll action is acted on only if the matching limit check still
 * passes when the action arrives.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate for a stepping control: offers scroll forward/backward while a step
 * that way is possible, and turns those actions into performStep calls.
 */
public abstract class AccessibilityHelper extends View.AccessibilityDelegate {

    /**
     * decrement is true for a scroll-backward action and false for scroll-forward.
     */
    public abstract void performStep(boolean decrement);

    public abstract CharSequence getValueText();

    public abstract boolean canDecrement();

    public abstract boolean canIncrement();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CharSequence text = getValueText();
        // A null value text leaves whatever text the base delegate put on the node.
        if (text != null) {
            info.setText(text);
        }
        if (canIncrement()) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        }
        if (canDecrement()) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Actions the base delegate handles take priority; only unhandled ones reach the scroll
        // checks.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        // The limit is checked again because the value may have reached its end since the node
        // info was built; returning false then reports the action as not performed.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && canIncrement()) {
            performStep(false);
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && canDecrement()) {
            performStep(true);
            return true;
        }
        return false;
    }
}
