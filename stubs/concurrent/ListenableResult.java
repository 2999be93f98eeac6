// Stand-in for Guava's ListenableFuture as the camera provider future is typed here.
package concurrent;

public interface ListenableResult extends com.google.common.util.concurrent.q0_2 {
}
