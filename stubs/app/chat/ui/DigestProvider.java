// Stand-in for Glide's FactoryPools.Poolable: a pooled object that exposes its recycle state.
package app.chat.ui;

public interface DigestProvider {
    DownloadState getDigestState();
}
