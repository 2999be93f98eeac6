/*
 * Mutable holder pairing a name with an ActivityRef target.
 */
package chatmodel;

import chat.adapter.ActivityRef;

public final class NamedTarget {
    public String name;
    public ActivityRef target;
}
