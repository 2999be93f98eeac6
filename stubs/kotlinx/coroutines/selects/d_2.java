// Stand-in for a kotlinx select clause object carrying its target: only the members this app calls.
package kotlinx.coroutines.selects;

import android.view.View;

public class d_2 implements chatmodel.MessageHandler {
    public final int a;
    public final Object b;
    public final boolean c;

    public d_2(int kind, boolean flag) {
        this.a = kind;
        this.b = null;
        this.c = flag;
    }

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
        this.c = false;
    }

    /** The target view's measured width, 0 for a non-view target. */
    public int getWidth() {
        return b instanceof View ? ((View) b).getMeasuredWidth() : 0;
    }

    /** The chat popup action; the message and screen reach the app through its own handlers. */
    @Override
    public void handle(com.lorvevan.wukongim.entity.WKMsg msg, chat.adapter.ActivityRef ref) {
    }
}
