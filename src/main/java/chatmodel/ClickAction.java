package chatmodel;

/**
 * A menu action run by a tap (a ClickItem's callback).
 */
public interface ClickAction extends MenuClickListener {
}
