// Stand-in for the JCameraView (CJT camera library) click listener.
package cameraclick;

public interface ClickListener {
    void onClick();
}
