package app.callback;

/** A view that reloads its data when told. */
public interface RefreshableView {
    void onRefresh();
}
