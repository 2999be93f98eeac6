// Stand-in for androidx appcompat's ToolbarActionBar menu side: remembers whether menu callbacks were set.
package actionbar;

import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

public class ToolbarMenuHost extends ToolbarActionHost {
    public boolean menuCallbackSet;

    public ToolbarMenuHost() {
    }

    public ToolbarMenuHost(DecorToolbar toolbar, Window.Callback windowCallback) {
        super(toolbar, windowCallback);
    }
}
