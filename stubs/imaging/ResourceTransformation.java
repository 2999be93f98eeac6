// Stand-in for Glide's Transformation: turns a decoded resource into another and keys the change.
package imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

@SuppressWarnings("rawtypes")
public interface ResourceTransformation {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
