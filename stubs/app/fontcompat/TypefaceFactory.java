// Stand-in for androidx core's TypefaceCompat: the implementation in use.
package app.fontcompat;

public final class TypefaceFactory {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    private TypefaceFactory() {
    }
}
