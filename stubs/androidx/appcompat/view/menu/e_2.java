// Stand-in for the map SDK's log-encoder chain step (obfuscated name): each step may wrap the next.
package androidx.appcompat.view.menu;

public class e_2 {
    public final e_2 next;
    public final int kind;
    /** The bytes the step produced last. */
    public byte[] c_3;

    public e_2(e_2 next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    /** Produces this step's output from data; by default passes it through. */
    public byte[] g(byte[] data) {
        c_3 = data;
        return data;
    }

    /** Takes one entry in; by default nothing is kept. */
    public void i(byte[] data) {
    }
}
