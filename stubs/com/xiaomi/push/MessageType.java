// Stand-in for the push SDK's notification message types: each has its wire value.
package com.xiaomi.push;

public enum MessageType {
    AwakeApp("awake_app"),
    AwakeAppResponse("awake_app_response"),
    AwakeSystemApp("awake_system_app");

    public final String value;

    MessageType(String value) {
        this.value = value;
    }
}
