package favoritecontract;

import com.chat.base.base.WKBaseView;

import java.util.List;

/**
 * The favorites screen as its list presenter sees it: shows the loaded favorites or an error.
 */
public interface FavoriteView extends WKBaseView {
    void showList(List<?> list);

    void showError(String msg);
}
