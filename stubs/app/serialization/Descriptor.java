// Stand-in for kotlinx.serialization's SerialDescriptor as its implementations see it (getter form).
package app.serialization;

import io.ktor.client.plugins.s_2;

import support.ElementContainer;

public interface Descriptor extends ElementContainer {
    String getSerialName();

    s_2 getKind();

    boolean isNullable();

    @Override
    int getElementsCount();

    String getElementName(int index);

    @Override
    Descriptor getElementDescriptor(int index);
}
