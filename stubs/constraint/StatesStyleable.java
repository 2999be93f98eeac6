// Stand-in for ConstraintLayout's ConstraintLayoutStates styleable: the attribute ids read.
package constraint;

public final class StatesStyleable {
    /** android:id */
    public static final int[] STYLEABLE = {android.R.attr.id};

    private StatesStyleable() {
    }
}
