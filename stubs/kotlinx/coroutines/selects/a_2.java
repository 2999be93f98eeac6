// Stand-in for kotlinx select ClauseData (shrunk name): one clause of a select, with its object.
package kotlinx.coroutines.selects;

public class a_2 {
    public final Object a;

    public a_2(Object clauseObject) {
        this.a = clauseObject;
    }
}
