/*
 * Holds one static selects-package instance, created once when the class loads.
 */
package app.select;

import kotlinx.coroutines.selects.d_2;

public abstract class SelectConstants {
    public static final d_2 selectChannel = new d_2(15, false);
}
