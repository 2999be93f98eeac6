// Stand-in for fastjson's SqlDateDeserializer: java.sql.Timestamp / java.sql.Date as epoch millis or their JDBC text.
package codec;

import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Timestamp;

import app.bridge.JsonCodec;
import app.bridge.JsonSerializeContext;
import app.codec.TypeMarker;
import app.media3.JsonReader;

public final class SqlDateCodec implements JsonCodec, TypeMarker {
    public static final SqlDateCodec timestampInstance = new SqlDateCodec(true);
    public static final SqlDateCodec dateInstance = new SqlDateCodec(false);

    private final boolean timestamp;

    private SqlDateCodec(boolean timestamp) {
        this.timestamp = timestamp;
    }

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
        String text = TimeCodec.unquote(parser.text);
        if (text == null) {
            return null;
        }
        if (TimeCodec.isMillis(text)) {
            long ms = Long.parseLong(text);
            return timestamp ? new Timestamp(ms) : new Date(ms);
        }
        // Only JDBC escape text parses here, and any other text makes valueOf throw
        // IllegalArgumentException. fastjson's deserializer also tries ISO 8601 dates.
        return timestamp ? Timestamp.valueOf(text) : Date.valueOf(text);
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
