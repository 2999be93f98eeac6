// Stand-in for Play services WebImage (shrunk name): an image URL.
package com.google.android.gms.common.images;

import android.net.Uri;

public class a_2 {
    public final Uri url;

    public a_2(Uri url) {
        this.url = url;
    }
}
