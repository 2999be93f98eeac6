// Stand-in for kotlinx.serialization's descriptor helpers: array conversion, hash and text of a descriptor.
package support;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.serialization.Descriptor;

/**
 * Turns a null or empty list into one shared empty array, and hashes a descriptor from its serial
 * name, type parameters and each element's name and kind.
 */
public final class DescriptorHelpers {
    private static final Descriptor[] EMPTY = new Descriptor[0];

    private DescriptorHelpers() {
    }

    public static Descriptor[] toDescriptorArray(List<?> list) {
        if (list == null || list.isEmpty()) {
            return EMPTY;
        }
        return list.toArray(new Descriptor[0]);
    }

    /** Serial name, type parameters, then the element serial names and kinds. */
    public static int computeHashCode(Descriptor descriptor, Descriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            Descriptor element = descriptor.getElementDescriptor(i);
            namesHash = 31 * namesHash + Objects.hashCode(element.getSerialName());
            kindHash = 31 * kindHash + Objects.hashCode(element.getKind());
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }

    /** "name(element: elementSerialName, ...)". */
    public static String describe(Descriptor descriptor) {
        StringBuilder sb = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return sb.append(')').toString();
    }
}
