// Stand-in for the push SDK's per-app account info: the app id and token kept in its preferences.
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

public class VoicePlaybackState {
    private static VoicePlaybackState instance;

    public Object appId;
    public Object token;

    private VoicePlaybackState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        appId = prefs.getString("appId", null);
        token = prefs.getString("appToken", null);
    }

    public static synchronized VoicePlaybackState getInstance(Context context) {
        if (instance == null) instance = new VoicePlaybackState(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
