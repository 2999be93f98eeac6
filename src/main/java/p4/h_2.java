package p4;

import java.util.ArrayList;

/** Media chooser result: the chosen items (c) or cancel. */
public interface h_2 {
    void c(ArrayList<?> paths);

    void onCancel();
}
