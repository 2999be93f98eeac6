package app.chat.menu;

/**
 * A page of chat-function items (the function panel's page adapter is one).
 */
public interface MenuItemModel {
}
