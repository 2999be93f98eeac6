// Stand-in for the androidx DataStore corruption handler: only the members this app calls.
package androidx.datastore.core;

public interface c_2 {
    /** Gives a replacement value for corrupted data, or rethrows. */
    Object g(CorruptionException exception);
}
