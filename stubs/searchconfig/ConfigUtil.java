// Stand-in for the map search SDK's config parsing helper.
package searchconfig;

public final class ConfigUtil {
    private ConfigUtil() {
    }

    /** "1"/"true" give true, "0"/"false" give false, anything else gives the fallback. */
    public static boolean parseBoolean(String value, boolean fallback) {
        if (value == null) return fallback;
        String v = value.trim();
        if (v.equals("1") || v.equalsIgnoreCase("true")) return true;
        if (v.equals("0") || v.equalsIgnoreCase("false")) return false;
        return fallback;
    }
}
