// Stand-in for kotlinx.serialization's view of a descriptor as a sequence of element descriptors.
package support;

public interface ElementContainer {
    int getElementsCount();

    Object getElementDescriptor(int index);
}
