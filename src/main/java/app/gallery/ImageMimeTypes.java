/*
 * Public array of the JPEG, PNG and WebP MIME type strings.
 */
package app.gallery;

public abstract class ImageMimeTypes {

  public static final String[] mimeTypes = {
    "image/jpeg",
    "image/png",
    "image/webp"
  };
}
