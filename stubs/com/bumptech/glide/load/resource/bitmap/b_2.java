// Stand-in for Glide's BitmapEncoder (shrunk name): writes a bitmap resource as PNG.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import x2.h_2;

public class b_2 {
    public boolean d(d_2 resource, File file, h_2 options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return resource.get().compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
