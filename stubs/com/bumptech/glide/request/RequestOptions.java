// Stand-in for Glide RequestOptions: only the members this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.util.HashMap;
import java.util.Map;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public boolean centerCrop;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.c;
    public final Map<Object, Object> options = new HashMap<>();

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Copies the other options over these ones. */
    public RequestOptions apply(RequestOptions other) {
        if (other == null) return this;
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        if (other.overrideWidth != -1) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        centerCrop |= other.centerCrop;
        // Unlike Glide, whose apply copies a disk cache strategy only when the other options set
        // one, this stub always copies it, so a default left in other overwrites a strategy chosen
        // here.
        diskCacheStrategy = other.diskCacheStrategy;
        options.putAll(other.options);
        return this;
    }
}
