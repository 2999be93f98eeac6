// Stand-in for the chat chooser's selection callback: told the chosen items (e.g. channels to forward to).
package selection;

import java.util.ArrayList;

public interface SelectionCallback {
    void c(ArrayList<?> list);
}
