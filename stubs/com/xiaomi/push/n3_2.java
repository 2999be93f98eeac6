// Stand-in for the push SDK's packet helper (obfuscated name): G writes a bind packet for the
// client on the connection; W turns a connection error text into the stats event type and reason
// (primary: fh_2, secondary: String).
package com.xiaomi.push;

import camera.UseCaseRegistry;

public final class n3_2 {
    private n3_2() {
    }

    public static void G(Object client, Object bindContext, o1_2 connection) throws gd_2 {
        if (connection == null) throw new gd_2("try bind while connection is null.");
        k1_2 packet = new k1_2();
        connection.g(packet);
    }

    /** Makes sure the file exists, creating its parent folders first. */
    public static void Q(java.io.File file) throws java.io.IOException {
        if (file.exists()) return;
        java.io.File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        file.createNewFile();
    }

    /** Closes quietly. */
    public static void z(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static UseCaseRegistry W(String error) {
        String reason = error == null ? "" : error;
        fh_2 type = reason.toLowerCase(java.util.Locale.ROOT).contains("timeout") ? fh_2.BIND_TIMEOUT : fh_2.BIND_FAIL;
        return new UseCaseRegistry(type, reason, 0);
    }
}
