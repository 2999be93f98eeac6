// Stand-in for an androidx RecyclerView helper callback (obfuscated name): holds its owner.
package androidx.recyclerview.widget;

public class v_2 {
    public final Object b;
    public final int a;

    public v_2(Object owner, int kind) {
        this.b = owner;
        this.a = kind;
    }
}
