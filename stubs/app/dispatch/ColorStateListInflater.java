// Stand-in for androidx core's ColorStateListInflaterCompat: inflates through the platform.
package app.dispatch;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Platform parsing here; androidx's inflater parses the XML itself.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
