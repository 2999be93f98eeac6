// Stand-in for fastjson's DateCodec: java.util.Date as epoch millis (or ISO date text when reading).
package app.bridge;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.codec.TypeMarker;
import app.media3.JsonReader;

public final class DateCodec implements JsonCodec, TypeMarker {
    public static final DateCodec instance = new DateCodec();

    @Override
    public void write(JsonSerializeContext serializeContext, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializeContext.writeNull();
        } else {
            // The features argument is ignored, so this stub always writes millis, where
            // fastjson's DateCodec writes formatted date text when date-format features are on.
            serializeContext.writer.write(String.valueOf(((Date) object).getTime()));
        }
    }

    @Override
    public Object deserialize(JsonReader parser, Type type, Object fieldName) {
        String t = parser.text == null ? "" : parser.text.trim();
        if (t.isEmpty() || t.equals("null")) {
            return null;
        }
        if (t.length() >= 2 && t.charAt(0) == '"') {
            t = t.substring(1, t.length() - 1);
        }
        if (t.matches("-?\\d+")) {
            return new Date(Long.parseLong(t));
        }
        String pattern = t.length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(t);
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date: " + t, e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
