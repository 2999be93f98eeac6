// Stand-in for Play services' API connection handler (obfuscated name): the state TaskRunnable reads and sets.
package androidx.camera.camera2.internal;

public class z1_2 {
    /** connected */
    public boolean b;
    /** the API client */
    public Object c;
    /** the API key */
    public Object d;
    /** the signed-in account */
    public Object e;
    /** the granted scopes */
    public Object f;
    /** the API manager */
    public Object g;
    /** the last connection failure */
    public Object lastFailure;

    /** Records a failed connection. */
    public void h(Object connectionResult) {
        lastFailure = connectionResult;
        b = false;
    }
}
