package loading;

import com.chat.base.base.WKBaseView;

/**
 * A screen that shows a request in progress: success, the end of loading, or an error message.
 */
public interface LoadingView extends WKBaseView {
    void showSuccess();

    void hideLoading();

    void showError(String msg);
}
