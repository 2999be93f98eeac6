package chatmodel;

/**
 * Action of a "login_menus" item, run after login or registration.
 */
public interface MenuClickListener extends ClickCallback {
}
