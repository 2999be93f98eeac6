// Stand-in for an obfuscated comparator/holder class g: kind 3 orders files oldest-modified first.
package androidx.coordinatorlayout.widget;

import java.io.File;
import java.util.Comparator;

public class g implements Comparator<Object> {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (a instanceof File && b instanceof File) {
            return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
        }
        return 0;
    }
}
