// Stand-in for the push SDK's HTTP helper: a plain GET returning the body as text.
package com.xiaomi.push;

import android.content.Context;

import java.io.IOException;
import java.net.URL;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static String fetch(Context context, URL url) throws IOException {
        return r_2.d(context, url);
    }
}
