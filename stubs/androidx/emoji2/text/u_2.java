// Stand-in for androidx emoji2 EmojiProcessCallback (shrunk name): called for each emoji found.
package androidx.emoji2.text;

public interface u_2 {
    boolean a(CharSequence sequence, int start, int end, h0_2 metadata);

    Object getResult();
}
