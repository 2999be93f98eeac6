/*
 * SAX callbacks that render an SVG into a fixed-size bitmap. The svg start tag allocates a width x
 * height ARGB bitmap and a canvas on it, scaled from the document's declared size. Each later path
 * element is parsed by SvgUtils.parsePath and drawn with the one-colour anti-aliased paint. The
 * bitmap and canvas stay null until an svg element is seen, so paths before it are skipped, and a
 * second svg element replaces both.
 */
package com.chat.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Draws an SVG document's paths into a w x h bitmap in one colour, scaled to cover the bitmap.
 */
public final class SvgContentHandler extends DefaultHandler {
    public final int width;
    public final int height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap bitmap;
    public Canvas canvas;

    public SvgContentHandler(int width, int height, int color) {
        this.width = width;
        this.height = height;
        paint.setColor(color);
    }

    /** A size such as "24" or "24px"; 0 when absent or not a number. */
    static float size(String value) {
        try {
            // Strips every "px" and the surrounding spaces before parsing, so "24px" gives 24;
            // other units such as "%" fail to parse and give 0.
            return value == null ? 0f : Float.parseFloat(value.replace("px", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // localName is empty when the parser is not namespace-aware, so the qualified name is used
        // instead.
        String name = localName.isEmpty() ? qName : localName;
        if (name.equals("svg")) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            float w = size(attributes.getValue("width"));
            float h = size(attributes.getValue("height"));
            if (w > 0 && h > 0) {
                // The larger ratio makes the drawing cover the bitmap: a 24x12 document drawn into
                // 48x48 scales by max(2, 4) = 4, so its width overflows and is cropped. Without a
                // usable declared size, nothing is scaled.
                float scale = Math.max(width / w, height / h);
                canvas.scale(scale, scale);
            }
        } else if (name.equals("path") && canvas != null) {
            String d = attributes.getValue("d");
            if (d != null && !d.isEmpty()) {
                canvas.drawPath(SvgUtils.parsePath(d), paint);
            }
        }
    }
}
