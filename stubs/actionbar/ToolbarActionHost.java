// Stand-in for androidx appcompat's ToolbarActionBar: the window callback and decor toolbar it holds.
package actionbar;

import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

public class ToolbarActionHost {
    public Window.Callback windowCallback;
    public DecorToolbar toolbar;

    public ToolbarActionHost() {
    }

    public ToolbarActionHost(DecorToolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
