// Stand-in for the androidx emoji2 font-request helper: only the members this app calls.
package androidx.emoji2.text;

public class z_2 {
}
