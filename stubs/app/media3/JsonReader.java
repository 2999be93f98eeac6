// Stand-in for fastjson's DefaultJSONParser: parses the text it was given.
package app.media3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonReader {
    public final String text;

    public JsonReader(String text) {
        this.text = text;
    }

    public JSONObject parseObject() {
        return JSON.parseObject(text);
    }
}
