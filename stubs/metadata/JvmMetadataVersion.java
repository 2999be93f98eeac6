// Stand-in for kotlin-reflect's JvmMetadataVersion: the metadata version a class lookup asks for.
package metadata;

public class JvmMetadataVersion {
    public final int[] numbers;

    public JvmMetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
