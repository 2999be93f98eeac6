// Stand-in for CameraX's image processing sink: runs its pending work when asked.
package app.surfaces;

public class ImageSinkHolder {
    public boolean pending;
    public int processed;

    public void process() {
        if (pending) {
            pending = false;
            processed++;
        }
    }
}
