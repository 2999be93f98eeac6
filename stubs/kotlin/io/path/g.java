// Stand-in for an obfuscated helper class (in a kotlin.io package) that the app uses on its notification
// channels: turns on lights and vibration. Robolectric loads kotlin.* classes outside its Android sandbox,
// so this class reaches the channel's methods by reflection instead of linking to android.app classes.
package kotlin.io.path;

public final class g {
    private g() {
    }

    public static void s(Object channel) {
        try {
            channel.getClass().getMethod("enableLights", boolean.class).invoke(channel, true);
            channel.getClass().getMethod("enableVibration", boolean.class).invoke(channel, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
