package holder;

import com.chat.favorite.entity.FavoriteEntity;

/**
 * Shared hand-over store: the favorites list puts the tapped favorite in {@link #favoriteStore}
 * before opening its detail screen, which reads it from there.
 */
public final class StoreHolder {
    public static final StoreHolder favoriteStore = new StoreHolder();

    /** The favorite whose detail is being shown. */
    public FavoriteEntity current;

    private StoreHolder() {
    }
}
