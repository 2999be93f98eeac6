// Stand-in for ConstraintLayout's ViewTransition (obfuscated name): the view tag ids it sets and clears.
package androidx.constraintlayout.motion.widget;

public class g0_2 {
    /** Tag id set to the current time on the views; -1 = none. */
    public int p = -1;
    /** Tag id cleared on the views; -1 = none. */
    public int q = -1;
}
