/*
 * Serializes a performance record to JSON by adding code, counts and latencies to the base
 * TelemetryRecord object.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import util.log.Logger2;

public final class PerfRecord extends TelemetryRecord {
    public int code;
    /**
     * Counts and latencies start at -1 and are written as -1 unless they are set.
     */
    public long perfCounts = -1;
    public long perfLatencies = -1;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = super.toJson();
            // A null base object or a JSONException gives null here, and an empty string from
            // toJsonString.
            if (jSONObject == null) {
                return null;
            }
            jSONObject.put("code", this.code);
            jSONObject.put("perfCounts", this.perfCounts);
            jSONObject.put("perfLatencies", this.perfLatencies);
            return jSONObject;
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        }
    }

    @Override
    public final String toJsonString() {
        JSONObject json = toJson();
        return json == null ? "" : json.toString();
    }
}
