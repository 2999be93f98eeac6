// Stand-in for fastjson's SerializeWriter: builds JSON text, with the features it was given.
package app.bridge;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.EnumSet;
import java.util.Set;

public class JsonWriter {
    private final StringBuilder out = new StringBuilder();
    private final Set<SerializerFeature> features = EnumSet.noneOf(SerializerFeature.class);

    public JsonWriter(SerializerFeature... enabled) {
        for (SerializerFeature f : enabled) {
            features.add(f);
        }
    }

    public boolean isEnabled(SerializerFeature feature) {
        return features.contains(feature);
    }

    public void write(int c) {
        out.append((char) c);
    }

    public void write(String text) {
        out.append(text);
    }

    public void writeNull() {
        out.append("null");
    }

    public void writeFieldName(String name) {
        // Names are always double-quoted, whatever the held features are, unlike fastjson's
        // SerializeWriter, where QuoteFieldNames and UseSingleQuotes change this.
        out.append(JSON.toJSONString(name)).append(':');
    }

    public void writeFieldValue(char separator, String name, String value) {
        out.append(separator);
        writeFieldName(name);
        if (value == null) {
            writeNull();
        } else {
            out.append(JSON.toJSONString(value));
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
