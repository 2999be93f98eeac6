/*
 * Mutable holder of a name, a byte type and a raw item list.
 */
package chatmodel;

import java.util.ArrayList;

public final class TypedList {
    public String name;
    public byte type;
    public ArrayList items;
}
