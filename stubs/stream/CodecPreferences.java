// Stand-in for the conference SDK's audio subscription constraints: the codecs accepted, in order of preference.
package stream;

import java.util.ArrayList;
import java.util.List;

public class CodecPreferences {
    public final List<Object> codecs;

    public CodecPreferences(List<?> codecs) {
        this.codecs = new ArrayList<>(codecs);
    }
}
