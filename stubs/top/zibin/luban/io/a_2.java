// Stand-in for a Luban compression listener carrying its arguments: only the members this app calls.
package top.zibin.luban.io;

public class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public a_2(Object owner, Object images, Object callback, int kind) {
        this.a = owner;
        this.b = images;
        this.c = callback;
        this.d = kind;
    }
}
