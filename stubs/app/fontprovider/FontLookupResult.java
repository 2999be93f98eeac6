// Stand-in for androidx core's FontsContractCompat.FontInfo / fetch result.
package app.fontprovider;

import android.net.Uri;

public class FontLookupResult {
    public final int resultCode;
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontLookupResult(int resultCode, Uri uri, int weight, boolean italic) {
        this.resultCode = resultCode;
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
