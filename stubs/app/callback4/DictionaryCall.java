// Stand-in for the Google Cast SDK remote call that reads status-code dictionaries from the Cast service.
package app.callback4;

public class DictionaryCall {
    public final Object apiClient;
    public final String[] keys;

    public DictionaryCall(Object apiClient, String[] keys) {
        this.apiClient = apiClient;
        this.keys = keys;
    }
}
