// Stand-in for the Firebase data-transport Transformer (shrunk name): maps an event to its payload.
package pa;

public interface c_2 {
    Object apply(Object value);
}
