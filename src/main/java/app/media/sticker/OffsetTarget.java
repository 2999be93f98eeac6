package app.media.sticker;

/** Receives the end point of an edge drawn by CallbackDispatcher.applyOffset. */
public interface OffsetTarget {
    void setOffset(float x, float y);
}
