// Stand-in for the image-loading library's cache Key interface: a key adds its identity to a digest.
package cache;

import java.security.MessageDigest;

public interface Key2 {
    java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    void updateDigest(MessageDigest messageDigest);
}
