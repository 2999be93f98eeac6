// Stand-in for ConstraintLayout's ConstraintLayoutStates.State: an id, its default set and its variants.
package constraint;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

public class State {
    public int id = -1;
    public int defaultId = -1;
    public final ArrayList<Variant> variants = new ArrayList<>();

    public State(Context context, XmlResourceParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            // Only records the id; the library also loads the default ConstraintSet when it names
            // a layout.
            if ("id".equals(name)) id = parser.getAttributeResourceValue(i, -1);
            else if ("constraints".equals(name)) defaultId = parser.getAttributeResourceValue(i, -1);
        }
    }
}
