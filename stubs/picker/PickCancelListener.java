// Stand-in for the media picker library's cancel callback.
package picker;

public interface PickCancelListener {
    void onCancel();
}
