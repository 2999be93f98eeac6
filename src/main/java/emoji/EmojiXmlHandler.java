package emoji;

import com.amap.api.mapcore.util.c1_2;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/emoji/emoji.xml into the manager's entry list (manager.c_3). Every element with a
 * "code" (or "text") attribute is one emoji; "name"/"tag" and "file"/"img" are optional.
 */
public final class EmojiXmlHandler extends DefaultHandler {
    public final c1_2 manager;

    public EmojiXmlHandler(c1_2 manager) {
        this.manager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String code = first(attributes, "code", "text");
        if (code == null || code.isEmpty()) {
            return;
        }
        if (manager.c_3 == null) {
            manager.c_3 = new ArrayList<>();
        }
        ((List<Object>) manager.c_3).add(new EmojiEntry(code, first(attributes, "name", "tag"), first(attributes, "file", "img")));
    }

    private static String first(Attributes attributes, String a, String b) {
        String value = attributes.getValue(a);
        return value != null ? value : attributes.getValue(b);
    }
}
