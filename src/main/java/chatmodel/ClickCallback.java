/*
 * Single-method callback invoked with no arguments when a click happens.
 */
package chatmodel;

public interface ClickCallback {
    void onClick();
}
