// Stand-in for the vivo push SDK's report command: a report type and its string parameters.
package pushcommand;

import androidx.core.view.r1_2;

import java.util.HashMap;

import org.json.JSONObject;

import app.chat.sync.ConfigHolder;

public final class ReportCommand extends r1_2 {
    public long reportType;
    public HashMap params;

    public ReportCommand(long reportType) {
        super(2006, 1);
        this.reportType = reportType;
    }

    @Override
    public final void c(ConfigHolder holder) {
        holder.putLong("ReporterCommand.EXTRA_PARAMS_TYPE", reportType);
        holder.putString("ReporterCommand.EXTRA_PARAMS", params == null ? null : new JSONObject(params).toString());
    }

    @Override
    public final void f(ConfigHolder holder) {
        String json = holder.getString("ReporterCommand.EXTRA_PARAMS");
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> map = new HashMap<>();
            for (java.util.Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, object.optString(key));
            }
            params = map;
        } catch (org.json.JSONException ignored) {
        }
    }

    @Override
    public final String toString() {
        return "ReporterCommand（" + reportType + ")";
    }
}
