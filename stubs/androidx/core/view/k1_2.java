// Stand-in for an iterator over a descriptor's element descriptors (obfuscated name), first to last.
package androidx.core.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

import support.ElementContainer;

public final class k1_2 implements Iterator<Object> {
    private final ElementContainer container;
    private int elementsLeft;

    public k1_2(ElementContainer container) {
        this.container = container;
        this.elementsLeft = container.getElementsCount();
    }

    @Override
    public boolean hasNext() {
        return elementsLeft > 0;
    }

    @Override
    public Object next() {
        if (elementsLeft <= 0) {
            throw new NoSuchElementException();
        }
        return container.getElementDescriptor(container.getElementsCount() - (elementsLeft--));
    }
}
