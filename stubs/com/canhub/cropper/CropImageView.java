// Stand-in for the canhub image cropper view: only the members this app calls.
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image being shown for cropping. */
    public android.net.Uri imageUri;
    private android.widget.ImageView imageView;

    /** Shows the image at uri. */
    public void setImageUriAsync(android.net.Uri uri) {
        imageUri = uri;
        if (imageView == null) {
            imageView = new android.widget.ImageView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        imageView.setImageURI(uri);
    }

    /** The image inside the crop window: the centred square of the image (the square avatars take), or null. */
    public android.graphics.Bitmap getCroppedImage() {
        if (imageUri == null || imageUri.getPath() == null) return null;
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(imageUri.getPath());
        if (image == null) return null;
        int side = Math.min(image.getWidth(), image.getHeight());
        return android.graphics.Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
    }
}
