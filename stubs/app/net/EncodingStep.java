// Stand-in for the map SDK's retrying log-encoder step under the name the offline-config task uses: the same step as Retrier.
package app.net;

public final class EncodingStep extends Retrier {
    public EncodingStep(int level) {
        super(level);
    }

    public EncodingStep(EncodingStep next, int level) {
        super(next, level);
    }
}
