// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: element() adds one required element; names must be unique.
package app.serialization;

import java.util.Collections;

/**
 * element() here takes no annotations or optional flag; kotlinx.serialization's does.
 */
public class SerialDescriptorBuilder extends DescriptorBuilder {
    public SerialDescriptorBuilder(String serialName) {
        super(serialName);
    }

    public void element(String elementName, Object descriptor) {
        if (elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
        elementAnnotations.add(Collections.emptyList());
        elementOptionality.add(false);
    }
}
