package i6;

import java.util.List;

/** List screen view: loading, the loaded items (showList), or an error. */
public interface ListScreenView {
    void hideLoading();

    void showList(List<?> list);

    void showError(String msg);
}
