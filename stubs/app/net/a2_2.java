// Stand-in for the map SDK's SDK-info holder: the SDK name in privacy messages.
package app.net;

public class a2_2 {
    public final String name;

    public a2_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
