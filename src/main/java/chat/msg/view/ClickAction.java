package chat.msg.view;

/** An action run by a tap on a panel or menu entry. */
public interface ClickAction {
    void onClick();
}
