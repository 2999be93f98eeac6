// Stand-in for media3 BinarySearchSeeker: the converter from a seek time to the searched value.
package androidx.media3.extractor;

public abstract class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
