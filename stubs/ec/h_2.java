// Stand-in for the Play services Task (shrunk name): i() = isSuccessful, g() = getResult.
package ec;

public abstract class h_2 {
    public abstract boolean i();

    public abstract Object g();
}
