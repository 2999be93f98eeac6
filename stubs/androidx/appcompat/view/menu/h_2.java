// Stand-in for an obfuscated helper task (merged class; here androidx media's removeSubscription request run on the service handler).
package androidx.appcompat.view.menu;

public class h_2 implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final Object id;
    public final Object token;
    public final int kind;

    public h_2(Object binder, Object callbacks, Object id, Object token, int kind) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.id = id;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
