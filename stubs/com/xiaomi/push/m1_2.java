// Stand-in for an obfuscated push SDK helper class: only the members this app calls.
package com.xiaomi.push;

public class m1_2 {
    /** Directory of the downloaded stickers, ending with "/". */
    public String d;

    /** d; until something sets it, the app's sticker folder. */
    public String getStoragePath() {
        if (d == null) {
            d = com.chat.sticker.service.StickerService.stickerDir().getAbsolutePath() + "/";
        }
        return d;
    }

    /** Size in px of a sticker cell (70 dp). */
    public int a = (int) Math.ceil(70 * android.content.res.Resources.getSystem().getDisplayMetrics().density);

    /** Prepares the SDK's shared state; the stand-in keeps none. */
    public static void c() {
    }
}
