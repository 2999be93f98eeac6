// Stand-in for kotlinx-io's Source (obfuscated name): only the members this app calls.
package kotlinx.io;

/** A readable byte source backed by a buffer. */
public interface l_2 {
    Buffer getBuffer();
}
