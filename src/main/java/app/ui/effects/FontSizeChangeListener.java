package app.ui.effects;

/**
 * Listener handed to FontSizeView; the view reports a chosen size to the screen that holds it.
 */
public interface FontSizeChangeListener {
}
