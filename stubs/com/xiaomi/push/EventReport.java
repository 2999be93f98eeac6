// Stand-in for the push SDK's event report: one statistics event.
package com.xiaomi.push;

public class EventReport {
    public String category;
    public String action;
    public long count;
    public String data;
    public boolean enabled;
    public String channel;
    public String packageName;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
