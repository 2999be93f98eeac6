// Stand-in for the image-loading library's cache Key as seen by its disk cache (same contract as cache.Key2).
package app.cache;

public interface Key2 extends cache.Key2 {
}
