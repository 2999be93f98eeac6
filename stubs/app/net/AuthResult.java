// Stand-in for the map SDK's key-auth result handed to its auth callback: the decoded result value.
package app.net;

public class AuthResult {
    public final Object value;

    public AuthResult(Object value) {
        this.value = value;
    }
}
