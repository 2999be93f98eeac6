/*
 * Supplies a single shared no-op ResourceTransformation through INSTANCE, and transform ignores
 * its context, width and height arguments.
 */
package app.glide.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import imaging.ResourceTransformation;

// Returns the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation implements ResourceTransformation {
   /**
    * Holds no state, so one instance can serve every caller.
    */
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   @Override
   public final Resource transform(Context c, Resource r, int w, int h) {
      return r;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
