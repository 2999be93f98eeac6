// Stand-in for the support library's MediaSessionCompat.Token (kept under its binary name): wraps the framework token.
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
    private final Object token;

    public MediaSessionCompat$Token(Object token) {
        this.token = token;
    }

    public Object getToken() {
        return token;
    }
}
