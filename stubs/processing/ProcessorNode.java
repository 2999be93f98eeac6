// Stand-in for CameraX's SurfaceProcessorNode: the processor it hands outputs to.
package processing;

public class ProcessorNode {
    public final Object processor;

    public ProcessorNode(Object processor) {
        this.processor = processor;
    }
}
