// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder state: annotations and, per element,
// its name, descriptor, annotations and optionality, in declaration order.
package app.serialization;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DescriptorBuilder {
    public final String serialName;
    public List<Annotation> annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elementDescriptors = new ArrayList<>();
    public final List<List<Annotation>> elementAnnotations = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
