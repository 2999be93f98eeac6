// Stand-in for fastjson's ObjectSerializer: writes one value through a serialize context.
package app.bridge;

import java.lang.reflect.Type;

public interface JsonCodec {
    void write(JsonSerializeContext serializeContext, Object object, Object fieldName, Type fieldType, int features);
}
