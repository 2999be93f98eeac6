// Stand-in for the Cast SDK's CastOptions (shrunk name): whether the output switcher is enabled.
package gb;

public class c_2 {
    private final boolean outputSwitcherEnabled;

    public c_2(boolean outputSwitcherEnabled) {
        this.outputSwitcherEnabled = outputSwitcherEnabled;
    }

    public boolean zzh() {
        return outputSwitcherEnabled;
    }
}
