// Stand-in for the Firebase data-transport upload destination (the default log endpoint); nothing is uploaded here.
package destinations;

public final class UploadDestination {
    public static final UploadDestination DEFAULT = new UploadDestination("cct", null);

    public final String name;
    public final byte[] extras;

    public UploadDestination(String name, byte[] extras) {
        this.name = name;
        this.extras = extras;
    }

    public String getName() {
        return name;
    }

    public byte[] getExtras() {
        return extras;
    }
}
