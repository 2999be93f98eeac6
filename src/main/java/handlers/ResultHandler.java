package handlers;

import com.chat.base.ui.components.SwitchView;

import java.util.ArrayList;

/** Receives what a chooser or a switch produced. */
public interface ResultHandler {
    /** The items chosen (cards, contacts...). */
    default void onChoose(ArrayList list) {
    }

    /** A switch in a settings row changed. */
    default void onSwitch(SwitchView switchView, boolean isChecked) {
    }
}
