// Stand-in for CameraX's surface processor output listener: on a close request the output is closed.
package output;

public class OutputCallback {
    public final Object processor;
    public final Object output;
    public final int kind;

    public OutputCallback(Object processor, Object output, int kind) {
        this.processor = processor;
        this.output = output;
        this.kind = kind;
    }

    /** Called with the output's event; the output is closed. */
    public void accept(Object event) {
        if (output instanceof androidx.camera.core.s1_2) {
            ((androidx.camera.core.s1_2) output).close();
        }
    }
}
