// Stand-in for kotlin-reflect's BinaryVersion: major.minor.patch plus any further numbers.
package metadata;

public abstract class BinaryVersion {
    public final int[] numbers;

    public BinaryVersion(int... numbers) {
        this.numbers = numbers;
    }
}
