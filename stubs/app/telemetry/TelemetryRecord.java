// Stand-in for the push SDK's client-report base record: channel and name, written as JSON.
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TelemetryRecord {
    public int channel;
    public String name;

    /** The base fields, or null when a put fails. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("production", channel);
            json.put("clientInterfaceId", name);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    public abstract String toJsonString();
}
