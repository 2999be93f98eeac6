// Stand-in for kotlinx.serialization's buildSerialDescriptor: runs the builder action, then makes the descriptor.
package descriptors;

import java.util.Arrays;

import app.serialization.Descriptor;
import app.serialization.SerialDescriptorBuilder;
import app.serialization.SerialDescriptorImpl;
import io.ktor.client.plugins.s_2;
import kotlin.jvm.functions.Function1;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Descriptor create(String serialName, s_2 kind, Descriptor[] typeParameters, Function1<Object, Object> builderAction) {
        // Names of only Unicode spaces like U+2003 pass here, though Kotlin's isBlank rejects
        // them.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, kind, builder.elementNames.size(), Arrays.asList(typeParameters), builder);
    }
}
