package gesture;

/** Receives the swipe gestures recognised on a view. */
public interface GestureCallback {
    default void onSwipe(int direction) {
    }
}
