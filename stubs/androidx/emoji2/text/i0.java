// Stand-in for androidx emoji2 TypefaceEmojiSpan (shrunk name): an emoji span for one emoji's metadata.
package androidx.emoji2.text;

public class i0 extends EmojiSpan {
    public final h0_2 a;

    public i0(h0_2 metadata) {
        this.a = metadata;
    }
}
