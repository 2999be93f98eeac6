// Stand-in for the vivo push message receiver: plain stand-in, there is no push service.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class BasePushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Result of a set-tags request (the lists hold the tags set and those that failed). */
    public void onSetTags(Context context, int statusCode, List<String> tags, List<String> failedTags, String reqId) {
    }

    public void onSetAlias(Context context, int statusCode, List<String> aliases, List<String> failedAliases, String reqId) {
    }

    public void onDelTags(Context context, int statusCode, List<String> tags, List<String> failedTags, String reqId) {
    }

    public void onDelAlias(Context context, int statusCode, List<String> aliases, List<String> failedAliases, String reqId) {
    }
}
