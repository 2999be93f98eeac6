// Stand-in for fastjson's JSONSerializer: the writer a codec writes to.
package app.bridge;

public class JsonSerializeContext {
    public final JsonWriter writer;

    public JsonSerializeContext(JsonWriter writer) {
        this.writer = writer;
    }

    public void writeNull() {
        writer.writeNull();
    }
}
