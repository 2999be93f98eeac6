// Stand-in for androidx emoji2 TypefaceEmojiRasterizer (shrunk name): an emoji's metadata flags (c).
package androidx.emoji2.text;

public class h0_2 {
    public int c;
}
