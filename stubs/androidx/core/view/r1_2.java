// Stand-in for the vivo push command base (serialised into a Bundle holder): only the members this app calls.
package androidx.core.view;

import app.chat.sync.ConfigHolder;

public abstract class r1_2 {
    /** Command code. */
    public int a;
    public int b;

    public r1_2(int cmdCode, int flag) {
        this.a = cmdCode;
        this.b = flag;
    }

    /** Writes this command's fields into the holder. */
    public abstract void c(ConfigHolder holder);

    /** Reads this command's fields back from the holder. */
    public abstract void f(ConfigHolder holder);
}
