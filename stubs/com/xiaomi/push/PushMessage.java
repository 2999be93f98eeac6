// Stand-in for the push SDK's notification action: id, app, token, type and extras of one message.
package com.xiaomi.push;

import java.util.Map;

public class PushMessage {
    private String id;
    private String appId;
    private String token;
    private String type;
    public Map<Object, Object> extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
