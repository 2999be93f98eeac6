// Stand-in for kotlinx SelectImplementation (shrunk name): keeps the first clause that completes and its result.
package kotlinx.coroutines.selects;

public class g {
    public a_2 selected;
    public Object result;

    /** Marks the clause as selected with its internal result; later ones are ignored. */
    public synchronized boolean e(a_2 clause, Object internalResult) {
        if (selected != null) {
            return false;
        }
        selected = clause;
        result = internalResult;
        return true;
    }
}
