/*
 * Serializes an event record to JSON, adding id, type, time and content to the fields written by
 * TelemetryRecord.toJson.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import util.log.Logger2;

public final class EventRecord extends TelemetryRecord {
    public String eventId;
    public int eventType;
    public long eventTime;
    public String eventContent;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = super.toJson();
            // A null base object yields null, and a JSONException is logged and also yields null.
            if (jSONObject == null) {
                return null;
            }
            jSONObject.put("eventId", this.eventId);
            jSONObject.put("eventType", this.eventType);
            jSONObject.put("eventTime", this.eventTime);
            String str = this.eventContent;
            // Null content is written as an empty string, so the eventContent key is present
            // whenever an object is returned.
            if (str == null) {
                str = "";
            }
            jSONObject.put("eventContent", str);
            return jSONObject;
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        }
    }

    @Override
    public final String toJsonString() {
        JSONObject json = toJson();
        // Callers get an empty string instead of null when serialization fails.
        return json == null ? "" : json.toString();
    }
}
