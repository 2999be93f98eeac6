package com.chat.base.views.scroll;

import java.lang.reflect.Method;

/** Caches RecyclerView's private stopInterceptRequestLayout method once looked up. */
public class ScrollHelper {
    public static Method stopInterceptMethod;
}
