// Stand-in for Material's CircularRevealWidget.CircularRevealProperty: animates a widget's RevealInfo.
package reveal;

import android.util.Property;

public class RevealProperty extends Property<RevealWidget, RevealInfo> {
    public static final Property<RevealWidget, RevealInfo> REVEAL = new RevealProperty();

    private RevealProperty() {
        super(RevealInfo.class, "circularReveal");
    }

    @Override
    public RevealInfo get(RevealWidget object) {
        return object.getRevealInfo();
    }

    @Override
    public void set(RevealWidget object, RevealInfo value) {
        object.setRevealInfo(value);
    }
}
