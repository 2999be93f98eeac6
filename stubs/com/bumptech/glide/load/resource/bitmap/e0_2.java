// Stand-in for Glide's video decoder media-source initializer interface (obfuscated e0_2).
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

public interface e0_2 {
    void c(MediaExtractor extractor, Object data);

    void g(MediaMetadataRetriever retriever, Object data);
}
