// Stand-in for a support library media class (obfuscated name): only used for its class loader.
package android.support.v4.media;

public class i_2 {
}
