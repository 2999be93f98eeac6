// Stand-in for CameraX's processing pipeline holder: runs its pending work when asked.
package app.dispatch3;

public class ProcessorHolder {
    public boolean pending;
    public int processed;

    public void process() {
        if (pending) {
            pending = false;
            processed++;
        }
    }
}
