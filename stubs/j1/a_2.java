// Stand-in for an androidx insets-animation listener group (shrunk name): a holds its entries.
package j1;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList a = new ArrayList();
}
