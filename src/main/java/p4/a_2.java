package p4;

/** One chosen media item: b is its local path. */
public class a_2 {
    public String b;

    public a_2(String path) {
        this.b = path;
    }
}
