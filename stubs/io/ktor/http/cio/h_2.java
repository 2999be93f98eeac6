// Stand-in for an obfuscated debug-logging flag: only the members this app calls.
package io.ktor.http.cio;

public final class h_2 {
    public static boolean b;

    private h_2() {
    }

    /** Opens the system settings of a notification channel of this app. */
    public static void o(android.content.Context context, String channelId) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the device runs the named ROM ("MIUI", "FLYME", "OPPO"), judged from the build info. */
    public static boolean d(String rom) {
        String manufacturer = String.valueOf(android.os.Build.MANUFACTURER).toUpperCase(java.util.Locale.ROOT);
        String display = String.valueOf(android.os.Build.DISPLAY).toUpperCase(java.util.Locale.ROOT);
        switch (rom) {
            case "MIUI":
                return manufacturer.contains("XIAOMI");
            case "FLYME":
                return display.contains("FLYME");
            case "OPPO":
                return manufacturer.contains("OPPO");
            default:
                return false;
        }
    }
}
