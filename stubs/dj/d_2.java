// Stand-in for kotlin-reflect's class-header annotation reader (shrunk name): the header values read.
package dj;

public class d_2 {
    /** Metadata version. */
    public int[] a;
    /** Multifile class name. */
    public String b;
    /** "data" / "filePartClassNames" strings. */
    public String[] c;
    /** "strings" values. */
    public String[] d;
}
