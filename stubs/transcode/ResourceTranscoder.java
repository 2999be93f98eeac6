// Stand-in for Glide's ResourceTranscoder.
package transcode;

import com.bumptech.glide.load.engine.Resource;

import options.Options;

/**
 * Converts a resource of one type into another.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
