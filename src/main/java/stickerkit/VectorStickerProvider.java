package stickerkit;

/** Chat row for the type-12 sticker messages; drawn like the other stickers. */
public class VectorStickerProvider extends StickerProvider {
    public VectorStickerProvider() {
        super(12);
    }
}
