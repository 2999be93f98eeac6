/*
 * No-argument click callback, held by ActionItem as its confirm action.
 */
package chatmodel;

public interface ConfirmClickListener {
    void onClick();
}
