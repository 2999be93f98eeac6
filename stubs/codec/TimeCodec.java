// Stand-in for fastjson's TimeDeserializer: java.sql.Time as epoch millis or "hh:mm:ss".
package codec;

import java.lang.reflect.Type;
import java.sql.Time;

import app.bridge.JsonCodec;
import app.bridge.JsonSerializeContext;
import app.codec.TypeMarker;
import app.media3.JsonReader;

public final class TimeCodec implements JsonCodec, TypeMarker {
    public static final TimeCodec instance = new TimeCodec();

    @Override
    public void write(JsonSerializeContext serializeContext, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializeContext.writeNull();
        } else {
            serializeContext.writer.write(String.valueOf(((java.util.Date) object).getTime()));
        }
    }

    @Override
    public Object deserialize(JsonReader parser, Type type, Object fieldName) {
        String text = unquote(parser.text);
        if (text == null) {
            return null;
        }
        // Text that is not a number must be hh:mm:ss, or Time.valueOf throws
        // IllegalArgumentException. fastjson's TimeDeserializer also accepts ISO 8601 text.
        return isMillis(text) ? new Time(Long.parseLong(text)) : Time.valueOf(text);
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    /** The literal without surrounding quotes, or null for a JSON null or no text. */
    static String unquote(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        if (t.isEmpty() || t.equals("null")) {
            return null;
        }
        if (t.length() >= 2 && t.charAt(0) == '"' && t.charAt(t.length() - 1) == '"') {
            t = t.substring(1, t.length() - 1);
        }
        return t;
    }

    static boolean isMillis(String text) {
        return text.matches("-?\\d+");
    }
}
