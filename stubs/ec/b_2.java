// Stand-in for the Play services Task Continuation (shrunk name): i() = then(task).
package ec;

public interface b_2 {
    Object i(h_2 task);
}
