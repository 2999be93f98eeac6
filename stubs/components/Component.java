// Stand-in for a UI library's animated component that a frame ticker drives.
package components;

public interface Component {
    void onFrame(long frameTimeNanos);
}
