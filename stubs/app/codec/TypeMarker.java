// Stand-in for fastjson's ObjectDeserializer: reads one value from a parser.
package app.codec;

import java.lang.reflect.Type;

import app.media3.JsonReader;

public interface TypeMarker {
    Object deserialize(JsonReader parser, Type type, Object fieldName);

    int getFastMatchToken();
}
