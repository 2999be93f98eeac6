// Stand-in for androidx emoji2 default SpanFactory (shrunk name).
package androidx.emoji2.text;

public class n_2 implements j_2 {
}
