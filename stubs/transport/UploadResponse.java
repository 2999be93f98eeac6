// Stand-in for Firebase data-transport's LogResponse: how long to wait before the next upload.
package transport;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the upload wait parsed from the whole text read out of the reader.
 */
public class UploadResponse {
    public final long nextRequestMillis;

    public UploadResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /** Reads {"nextRequestWaitMillis": N} (number or string); anything else gives 0. */
    public static UploadResponse parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        while ((n = reader.read(buffer)) != -1) text.append(buffer, 0, n);
        long wait = 0L;
        try {
            JSONObject json = new JSONObject(text.toString());
            Object value = json.opt("nextRequestWaitMillis");
            if (value instanceof Number) wait = ((Number) value).longValue();
            else if (value instanceof String) wait = Long.parseLong((String) value);
        } catch (JSONException | NumberFormatException e) {
            wait = 0L;
        }
        return new UploadResponse(wait);
    }
}
