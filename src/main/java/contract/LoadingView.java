package contract;

/**
 * A screen that shows loading progress and errors.
 */
public interface LoadingView {
    void showLoading();

    void hideLoading();

    void showError(String msg);
}
