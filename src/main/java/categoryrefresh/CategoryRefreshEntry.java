package categoryrefresh;

/**
 * Answer of a "wk_refresh_sticker_category" endpoint: the sticker panel to refresh after a sticker
 * category was added or removed. The caller runs handler.o(category, true) and then handler.s().
 */
public final class CategoryRefreshEntry {
    public final Handler handler;

    public CategoryRefreshEntry(Handler handler) {
        this.handler = handler;
    }

    /** A sticker panel that shows sticker categories. */
    public interface Handler {
        /** Marks the category as changed; refresh asks for its stickers to be loaded again. */
        void o(String category, boolean refresh);

        /** Redraws the category tabs. */
        void s();
    }
}
