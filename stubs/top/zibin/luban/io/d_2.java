// Stand-in for a grouped linked map entry (obfuscated d_2): key a, values b, previous c, next d.
package top.zibin.luban.io;

import java.util.ArrayList;

public class d_2 {
    public final Object a;
    public ArrayList b;
    public d_2 c;
    public d_2 d;

    public d_2(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
