// Stand-in for androidx appcompat's DecorToolbar: the toolbar calls the app makes on it.
package androidx.appcompat.widget;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface DecorToolbar {
    Menu getMenu();

    boolean isOverflowMenuShowing();

    void setMenuCallbacks(Object presenterCallback, MenuBuilder.Callback menuBuilderCallback);
}
