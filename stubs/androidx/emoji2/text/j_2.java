// Stand-in for androidx emoji2 SpanFactory (shrunk name).
package androidx.emoji2.text;

public interface j_2 {
}
