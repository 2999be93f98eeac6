// Stand-in for Glide's RequestBuilder under its obfuscated name: the builder every request manager hands out.
package com.bumptech.glide;

import android.content.Context;

public class h_2 extends RequestBuilder {
    h_2(RequestManager manager, Context context, Class<?> resourceClass) {
        super(manager, context, resourceClass);
    }
}
