/*
 * Wraps a supplied MessageDigest and exposes, through DigestProvider, a DownloadState owned by
 * this instance.
 */
package app.imaging;

import java.security.MessageDigest;

import app.chat.ui.DigestProvider;
import app.chat.ui.DownloadState;

public final class MessageDigestHasher implements DigestProvider {
    public final MessageDigest messageDigest;
    /**
     * Created with the object, so each hasher returns its own state.
     */
    public final DownloadState digestState = new DownloadState();

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final DownloadState getDigestState() {
        return this.digestState;
    }
}
