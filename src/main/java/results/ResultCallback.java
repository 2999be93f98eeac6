package results;

import java.util.ArrayList;

/** Told the items the user chose (for example the channels to forward to). */
public interface ResultCallback {
    void onResult(ArrayList list);
}
