/*
 * Receives a decoded bitmap from an image load and acts on it in one of two modes, fixed by the
 * constructor used. Mode 0 comes from the context, bitmaps and cell constructor and hands the
 * bitmap to a decode task run on the chat manager under the name "parse_qrcode". Mode 1 comes from
 * the editor constructor, scales the bitmap and inserts it as an image span at the editor's cursor
 * or over its selection. The three Object fields hold different things in each mode, so each
 * branch casts them back to the types its constructor stored.
 */
package com.chat.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.chat.base.ui.components.BottomSheet;
import com.chat.richeditor.component.span.WMImageSpan$ImageType;
import activity.Request2;
import chatmodel.DecodeResult;
import editor.EditorHelper;
import editor.UrlImageSpan;
import imageload.BitmapTarget;
import manager.ChatManager;
import app.chat.sync.ChannelRegistry;
import app.textspan.UriImageSpan;

public final class BitmapLoadCallback extends BitmapTarget {
    /**
     * 0 selects the decode path and 1 the editor path; onResourceReady treats any value other than
     * 0 as the editor path.
     */
    public final int mode;
    public final Object context;
    public final Object source;
    public final Object target;

    /**
     * Editor mode: path is read as a URI string or as a URL, depending on imageType.
     */
    public BitmapLoadCallback(EditorHelper editorHelper, WMImageSpan$ImageType imageType, String path) {
        super();
        this.mode = 1;
        this.target = editorHelper;
        this.context = imageType;
        this.source = path;
    }

    private final void ignoreDrawable(Drawable drawable) {
    }

    private final void discardDrawable(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                // In this mode the stored context must be a Request2, or the cast throws
                // ClassCastException.
                Request2 request = (Request2) ((Context) this.context);
                // The callback receives this object, whose public fields still hold the bitmaps
                // array and the bottom sheet cell.
                ChannelRegistry callback = new ChannelRegistry(this, bitmap, 2);
                DecodeResult parseTask = new DecodeResult(request, bitmap, false, callback);
                ChatManager.instance.execute(parseTask, "parse_qrcode");
                return;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                EditorHelper editorHelper = (EditorHelper) this.target;
                // The original size is read before scaling because the URL span needs it.
                int originalWidth = bitmap2.getWidth();
                int originalHeight = bitmap2.getHeight();
                // CommonUtils gives the display size, and the bitmap is rescaled to it before it
                // is wrapped in a span.
                int[] size = CommonUtils.calculateImageSize(bitmap2.getWidth(), bitmap2.getHeight());
                Bitmap scaledBitmap = EditorHelper.scaleBitmap(bitmap2, size[0], size[1]);
                WMImageSpan$ImageType imageType = (WMImageSpan$ImageType) this.context;
                Object data = this.source;
                ImageSpan imageSpan;
                if (imageType == WMImageSpan$ImageType.URI) {
                    Uri uri = Uri.parse((String) data);
                    UriImageSpan uriImageSpan = new UriImageSpan(editorHelper.context, scaledBitmap, 2);
                    imageSpan = uriImageSpan;
                    uriImageSpan.uri = uri;
                } else if (imageType == WMImageSpan$ImageType.URL) {
                    String str = (String) data;
                    // URL spans also get the original width and height, so the unscaled dimensions
                    // travel with the scaled bitmap.
                    imageSpan = new UrlImageSpan(editorHelper.context, str, originalWidth, originalHeight, scaledBitmap);
                } else {
                    // Any other image type produces no span, and the text is left untouched.
                    imageSpan = null;
                }
                if (imageSpan != null) {
                    Editable text = editorHelper.editText.getEditableText();
                    int selectionStart = editorHelper.editText.getSelectionStart();
                    int selectionEnd = editorHelper.editText.getSelectionEnd();
                    // A span must cover at least one character, so U+FFFC, the object replacement
                    // character, is the placeholder the image draws over.
                    SpannableStringBuilder builder = new SpannableStringBuilder("\ufffc");
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed directly before
                    // or after the image does not become part of the span.
                    builder.setSpan(imageSpan, 0, 1, 33);
                    // With an empty selection, start equals end and the image is inserted at the
                    // cursor; otherwise it replaces the selected text.
                    text.replace(selectionStart, selectionEnd, builder);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    public BitmapLoadCallback(Context context, Bitmap[] bitmaps, BottomSheet.BottomSheetCell bottomSheetCell) {
        super();
        this.mode = 0;
        this.context = context;
        this.source = bitmaps;
        this.target = bottomSheetCell;
    }
}
