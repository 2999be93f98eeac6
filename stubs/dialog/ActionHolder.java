// Stand-in for a popup library's holder of a pending dialog action.
package dialog;

public class ActionHolder {
    public Runnable action;

    public ActionHolder() {
    }

    public ActionHolder(Runnable action) {
        this.action = action;
    }
}
