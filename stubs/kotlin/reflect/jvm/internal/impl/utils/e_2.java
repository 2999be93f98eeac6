// Stand-in for kotlin-reflect SmartList: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.utils;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list backed by an ArrayList; getA() and size() both give its element count.
 */
public class e_2<E> extends AbstractList<E> {
    private final ArrayList<E> items = new ArrayList<>();

    /** The size. */
    public int getA() {
        return items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }
}
