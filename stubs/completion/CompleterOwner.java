// Stand-in for an androidx holder of a pending CallbackToFutureAdapter completer (completed once, then cleared).
package completion;

public class CompleterOwner {
    public androidx.concurrent.futures.j_2 completer;
}
