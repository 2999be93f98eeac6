// Stand-in for Material's swipe-dismiss behaviour contract (no members used).
package app.bridge;

public interface SwipeCompat {
}
