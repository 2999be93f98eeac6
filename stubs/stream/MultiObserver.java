// Stand-in for the conference SDK's video subscription constraints (codec list; empty = any).
package stream;

import java.util.ArrayList;
import java.util.List;

public class MultiObserver {
    public final List<Object> codecs;

    public MultiObserver(List<?> codecs) {
        this.codecs = new ArrayList<>(codecs);
    }
}
