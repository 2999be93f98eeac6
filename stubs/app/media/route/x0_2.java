// Stand-in for androidx mediarouter's MediaRouterParams.Builder (output switcher / transfer flags).
package app.media.route;

public class x0_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
