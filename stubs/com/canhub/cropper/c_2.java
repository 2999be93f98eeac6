// Stand-in for a shrunk helper class: a string builder started with the given text (n), an error for a list entry (g) and a new list (p), a one-entry JSON body (f).
package com.canhub.cropper;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }

    /** A new empty list. */
    public static java.util.ArrayList p() {
        return new java.util.ArrayList();
    }

    /** The error raised for the entry at index of list: the entry cannot be handled where it was met. */
    public static RuntimeException g(int index, java.util.ArrayList list) {
        Object entry = list.get(index);
        return new ClassCastException("Unexpected entry " + (entry == null ? "null" : entry.getClass().getName()));
    }

    /** A JSON body holding the single entry key: value. */
    public static com.alibaba.fastjson.JSONObject f(String key, String value) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put(key, value);
        return json;
    }
}
