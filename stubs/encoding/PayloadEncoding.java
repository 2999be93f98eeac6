// Stand-in for the Firebase data-transport Encoding used when asking for a transport.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
