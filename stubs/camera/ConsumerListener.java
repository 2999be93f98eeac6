// Stand-in for CameraX's SurfaceEdge close listener (renamed package): releases the consumer's use when the output closes.
package camera;

public final class ConsumerListener implements Runnable {
    public final SurfaceConsumer consumer;
    public final int kind;

    public ConsumerListener(SurfaceConsumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.release();
    }
}
