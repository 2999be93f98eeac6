// Stand-in for an AMap SDK UI-side authorisation callback that keeps its owning request.
package app.ui.listeners;

public class UiCallback {
    public Object owner;

    public UiCallback(Object owner) {
        this.owner = owner;
    }
}
