// Stand-in for ConstraintLayout's ConstraintLayoutStates.Variant: a size range and its constraint set.
package constraint;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class Variant {
    public int id = -1;
    public int constraintSetId = -1;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;

    public Variant(Context context, XmlResourceParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            // Only records the set's id; the library also loads the ConstraintSet when the
            // attribute names a layout resource.
            if ("constraints".equals(name)) constraintSetId = parser.getAttributeResourceValue(i, -1);
            else if ("id".equals(name)) id = parser.getAttributeResourceValue(i, -1);
            else if ("region_widthMoreThan".equals(name)) minWidth = parser.getAttributeFloatValue(i, Float.NaN);
            else if ("region_heightMoreThan".equals(name)) minHeight = parser.getAttributeFloatValue(i, Float.NaN);
            else if ("region_widthLessThan".equals(name)) maxWidth = parser.getAttributeFloatValue(i, Float.NaN);
            else if ("region_heightLessThan".equals(name)) maxHeight = parser.getAttributeFloatValue(i, Float.NaN);
        }
    }

    public boolean matches(float width, float height) {
        if (!Float.isNaN(minWidth) && width < minWidth) return false;
        if (!Float.isNaN(minHeight) && height < minHeight) return false;
        if (!Float.isNaN(maxWidth) && width > maxWidth) return false;
        return Float.isNaN(maxHeight) || height <= maxHeight;
    }
}
