// Stand-in for Play services' CancellationTokenSource: a flag others can ask whether cancelling was requested.
package tasks;

public class CancellationSource {
    private volatile boolean cancellationRequested;

    public void cancel() {
        cancellationRequested = true;
    }

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
