/*
 * Runs one of two display actions, chosen by which constructor was used. The PeerSession
 * constructor gives mode 0: attach a SurfaceViewRenderer to the session's local video renderer and
 * maybe publish. The StickerView constructor gives mode 1: show a sticker file from the cache
 * directory, or download it there when it is missing. Both modes share the generic fields, and
 * each reads target and payload as its own types.
 */
package app.conference;

import com.chat.base.config.ChatConfig;
import com.chat.sticker.ui.components.StickerView;
import download.DownloadHelper;
import media.VideoRenderer;
import storage.StorageConfig;
import text.Strings;
import chat.upload.Downloader;
import video.VideoSource;

import java.io.File;

import org.webrtc.SurfaceViewRenderer;

public final class RenderTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int level;
    public final boolean flag;
    public final Object payload;
    public final boolean visible;

    /**
     * Mode 1: payload is the sticker's server path, and flag, level and visible are passed through
     * to showSticker.
     */
    public RenderTask(final StickerView target, final String payload, final boolean flag, final int level, final boolean visible) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
        this.level = level;
        this.visible = visible;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final boolean visible = this.visible;
        final int level = this.level;
        final boolean flag = this.flag;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                final PeerSession peerSession = (PeerSession)target;
                final SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer)payload;
                // On the first run the video source (320x240) and its renderer are created. Later
                // runs reuse them.
                if (peerSession.videoSource == null) {
                    peerSession.videoSource = VideoSource.create(320, 240);
                    peerSession.localStream = new VideoRenderer(peerSession.videoSource);
                }
                // Level 0 detaches every existing view first, so only the new view shows. Other
                // levels add the view alongside the ones already attached.
                if (level == 0) {
                    peerSession.localStream.detachAll();
                }
                peerSession.localStream.attach(surfaceViewRenderer);
                // Publishing happens when any of flag, level 1 or visible holds. For example,
                // level 2 with flag and visible false attaches the view but does not publish.
                if (flag || level == 1 || visible) {
                    peerSession.publish();
                }
                return;
            }
            default: {
                // Use the cached sticker file if present, otherwise download it
                final StickerView stickerView = (StickerView)target;
                final String path = (String)payload;
                // Slashes become underscores to make a flat cache name, so "a/b.webp" is looked
                // for as "a_b.webp" under cacheDir.
                final String fileName = "" + path.replaceAll("/", "_");
                final String dir = (String)StorageConfig.instance.cacheDir;
                final String filePath = Strings.concat(dir, fileName);
                final File file = new File(filePath);
                if (file.exists()) {
                    StickerView.showSticker(stickerView.stickerImage, flag, file, level, visible);
                }
                else {
                    final String fallbackPath = Strings.concat(dir, path.replaceAll("/", "_"));
                    final File fallbackFile = new File(fallbackPath);
                    if (fallbackFile.exists()) {
                        StickerView.showSticker(stickerView.stickerImage, flag, fallbackFile, level, visible);
                    }
                    else {
                        // With no cached file, the full URL is stored on the view, and the
                        // download targets the cache path so that a later run finds the file. The
                        // view is passed to the downloader.
                        stickerView.url = ChatConfig.getFileUrl(path);
                        DownloadHelper.getDownloader();
                        final String url = stickerView.url;
                        final String absolutePath = fallbackFile.getAbsolutePath();
                        Downloader.download(url, absolutePath, stickerView);
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 0: target is the session, payload is the renderer to attach, and level selects replace
     * (0) or add.
     */
    public RenderTask(final PeerSession target, final int level, final SurfaceViewRenderer payload, final boolean flag, final boolean visible) {
        this.mode = 0;
        this.target = target;
        this.level = level;
        this.payload = payload;
        this.flag = flag;
        this.visible = visible;
    }
}
