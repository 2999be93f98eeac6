// Stand-in for media3 FlacStreamMetadata: sample rate and length of a FLAC stream.
package androidx.media3.extractor;

public final class FlacStreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The sample at timeUs, kept inside the stream. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1_000_000L;
        long last = totalSamples > 0 ? totalSamples - 1 : 0;
        return Math.max(0, Math.min(sample, last));
    }
}
