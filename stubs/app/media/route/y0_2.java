// Stand-in for androidx mediarouter's MediaRouterParams (output switcher / transfer flags).
package app.media.route;

public class y0_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public y0_2(x0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
