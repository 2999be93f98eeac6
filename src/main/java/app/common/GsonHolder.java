/*
 * Keeps a single Gson instance, created when the class loads, for reuse across callers.
 */
package app.common;

import com.google.gson.Gson;

public abstract class GsonHolder {

    public static final Gson gson = new Gson();
}
