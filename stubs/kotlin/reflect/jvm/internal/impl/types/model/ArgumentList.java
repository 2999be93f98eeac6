// Stand-in for kotlin-reflect ArgumentList: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types.model;

import java.util.ArrayList;

public class ArgumentList extends ArrayList<Object> {
    public ArgumentList(int initialSize) {
        super(initialSize);
    }
}
