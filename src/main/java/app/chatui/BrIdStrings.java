package app.chatui;

import android.util.SparseArray;

public abstract class BrIdStrings {

    /**
     * Names of the binding variable ids; the chat layout declares no variables, so only id 0
     * ("_all") is known.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<>(1);

    static {
        brIdStrings.put(0, "_all");
    }
}
