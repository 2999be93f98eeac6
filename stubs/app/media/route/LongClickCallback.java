// Stand-in for the media router's delayed long-click callback.
package app.media.route;

public interface LongClickCallback {
    void onLongClick();
}
