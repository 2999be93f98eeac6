// Stand-in for a UI library's switch control: its active state.
package app.controls;

public class SwitchController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
