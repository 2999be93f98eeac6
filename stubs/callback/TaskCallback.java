// Stand-in for the data-transport runtime's Clock: the current time in ms.
package callback;

public interface TaskCallback {
    long c();
}
