package i6;

import java.util.List;

/** List screen view: loading, the loaded items (o), or an error. */
public interface a_2 {
    void hideLoading();

    void o(List<?> list);

    void showError(String msg);
}
