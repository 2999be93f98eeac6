package app.dialog;

import com.chat.base.ui.components.SwitchView;

/** A switch was turned on or off. */
public interface SwitchChangeListener {
    void onLockSwitchChanged(SwitchView view, boolean isChecked);
}
