/*
 * Immutable pairing of an ActivityRef target with an int type code.
 */
package chatmodel;

import chat.adapter.ActivityRef;

public final class TypedTarget {
    public final ActivityRef target;
    public final int type;

    public TypedTarget(ActivityRef target, int type) {
        this.target = target;
        this.type = type;
    }
}
