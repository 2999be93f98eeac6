// Stand-in for a library's shared "default values" marker object.
package defaults;

public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();

    private DefaultValues() {
    }
}
