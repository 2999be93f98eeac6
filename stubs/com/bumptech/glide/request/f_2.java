// Stand-in for Glide's RequestListener (obfuscated f_2): load failed / resource ready.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.target.RequestTarget;

public interface f_2 {
    void b(GlideException e, RequestTarget target);

    void e(Object resource, Object model, DataSource dataSource);
}
