/*
 * Keeps an image being edited and the geometry that maps it into the view: the source bitmap, the
 * crop and display rectangles, the stickers, and the stroke lists with their paints. setClipArea
 * must first run with a non-zero view size, because it fits the bitmap into the view and sets the
 * rectangles that the other methods scale, rotate and measure. Each geometric method resets the
 * shared transformMatrix with a set call before using it, so the matrix carries nothing between
 * calls.
 */
package chat.imgeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.chat.imgeditor.core.IMGMode;
import com.chat.imgeditor.core.clip.ClipHelper;
import com.chat.imgeditor.core.clip.IMGClip;
import com.chat.imgeditor.view.IMGStickerView;

import java.util.ArrayList;
import java.util.Iterator;

import ui.homing.HomingState;
import z5.Sticker;

public final class ImageEditState {
    /**
     * A blank 100x100 ARGB bitmap created once and shared by every instance.
     */
    public static final Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    public ArrayList arrows;
    public boolean clipChanged;
    public Path clipPath;
    public RectF cropRect;
    public ArrayList doodles;
    public RectF displayRect;
    public Paint doodlePaint;
    public Paint drawPaint;
    public boolean frozen;
    public boolean initialized;
    public ArrayList mosaics;
    public Paint mosaicPaint;
    public ArrayList boxes;
    public Paint boxPaint;
    public ArrayList rounds;
    public Paint roundPaint;
    public IMGStickerView selectedSticker;
    public ClipHelper clipHelper;
    public IMGClip.Anchor clipAnchor;
    public RectF targetRect;
    public ArrayList<Sticker> stickers;
    public Bitmap originBitmap;
    public Bitmap mosaicBitmap;
    public Matrix transformMatrix;
    public IMGMode mode;
    public float baseRotation;
    public float rotation;
    public boolean rotated = false;
    public boolean flipped = false;
    public RectF viewRect;
    public RectF frameRect;
    public float zoomScale;

    /**
     * Offsets a copy of the clip frame by dx, dy, rotates it by -rotation about the display centre
     * and writes the bounds into displayRect. It returns a HomingState whose x, y are the gap
     * between the two centres plus the offset, along with the display scale and rotation.
     */
    public final HomingState computeCropInfo(float dx, float dy) {
        ClipHelper clipHelper = this.clipHelper;
        RectF rect = new RectF(clipHelper.frame);
        rect.offset(dx, dy);
        Matrix matrix = transformMatrix;
        matrix.setRotate(-rotation, displayRect.centerX(), displayRect.centerY());
        RectF displayRect = this.displayRect;
        matrix.mapRect(displayRect, rect);
        return new HomingState(
            (displayRect.centerX() - rect.centerX()) + dx,
            (displayRect.centerY() - rect.centerY()) + dy,
            getDisplayScale(),
            rotation
        );
    }

    /**
     * Ratio of on-screen crop width to bitmap pixel width, e.g. a 540-wide cropRect over a
     * 1080-pixel bitmap gives 0.5.
     */
    public final float getDisplayScale() {
        return (cropRect.width() * 1.0f) / ((float) originBitmap.getWidth());
    }

    public final void createMosaicBitmap() {
        // Builds the mosaic bitmap only once, and only when a source bitmap exists and the editor
        // is in mosaic mode.
        if (mosaicBitmap != null || originBitmap == null || mode != IMGMode.MOSAIC) {
            return;
        }

        // Shrinks each side to a tenth with an 8-pixel floor, so 1080x720 becomes 108x72 and 50x50
        // becomes 8x8.
        int w = (int) Math.max(Math.round(originBitmap.getWidth() / 10.0F), 8);
        int h = (int) Math.max(Math.round(originBitmap.getHeight() / 10.0F), 8);

        Paint paint = this.mosaicPaint;
        if (paint == null) {
            paint = new Paint(1);
            this.mosaicPaint = paint;
            // With filtering off, the blocks keep hard edges when the small bitmap is drawn
            // enlarged. SRC_IN keeps mosaic pixels only where the destination already has content.
            paint.setFilterBitmap(false);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        this.mosaicBitmap = Bitmap.createScaledBitmap(originBitmap, w, h, false);
    }

    /**
     * A showing sticker is only told to dismiss. Otherwise it is added once to stickers and
     * cleared as the selection if it was selected. Null is ignored.
     */
    public final void dismissSticker(Sticker sticker) {
        ArrayList<Sticker> list = stickers;
        if (sticker != null) {
            if (sticker.isShowing()) {
                sticker.dismiss();
                return;
            }

            if (!list.contains(sticker)) {
                list.add(sticker);
            }

            if (selectedSticker == sticker) {
                selectedSticker = null;
            }
        }
    }

    /**
     * Dismisses the current selection first. A showing view then becomes the selection and leaves
     * the stickers list, while a hidden one is asked to show.
     */
    public final void selectSticker(IMGStickerView view) {
        dismissSticker(selectedSticker);
        if (view.stickerState.showing) {
            selectedSticker = view;
            stickers.remove(view);
        } else {
            view.show();
        }
    }

    public final void drawStickers(Canvas canvas) {
        Matrix matrix = transformMatrix;
        ArrayList<Sticker> list = stickers;

        if (!list.isEmpty()) {
            canvas.save();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                Sticker item = list.get(i);
                // Only stickers that are not showing are painted onto the canvas here.
                if (!item.isShowing()) {
                    float pivotX = item.getX() + item.getPivotX();
                    float pivotY = item.getY() + item.getPivotY();

                    canvas.save();
                    // Places the sticker at its x, y, then scales and rotates it about its pivot
                    // in canvas coordinates. The inner save and restore keep one sticker's
                    // transform from affecting the next.
                    matrix.setTranslate(item.getX(), item.getY());
                    matrix.postScale(item.getScale(), item.getScale(), pivotX, pivotY);

                    matrix.postRotate(item.getRotation(), pivotX, pivotY);
                    canvas.concat(matrix);
                    item.drawSticker(canvas);
                    canvas.restore();
                }
            }
            canvas.restore();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        Bitmap bitmap = PLACEHOLDER_BITMAP;
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Scales the crop, display and sticker frames by scaleX about the point (scaleY, pivotY). A
     * factor of exactly 1 does nothing.
     */
    public final void zoom(float scaleX, float scaleY, float pivotY) {
        RectF rectF = cropRect;
        Matrix matrix = transformMatrix;
        RectF displayRect = this.displayRect;

        if (scaleX != 1.0f) {
            float width = displayRect.width();
            float height = displayRect.height();
            float f3 = 1.0f - scaleX;

            // Damp the zoom when the image is already very large or very small
            if (Math.max(width, height) >= 10000.0F || Math.min(width, height) <= 500.0F) {
                // Moves the factor halfway back to 1, e.g. 1.2 becomes 1.1 and 0.8 becomes 0.9.
                scaleX += f3 / 2.0f;
            }

            matrix.setScale(scaleX, scaleX, scaleY, pivotY);
            matrix.mapRect(rectF);
            matrix.mapRect(displayRect);

            rectF.contains(displayRect);

            Iterator<Sticker> iterator = stickers.iterator();
            while (iterator.hasNext()) {
                Sticker stickerView = iterator.next();
                matrix.mapRect(stickerView.getFrame());
                float pivotX = stickerView.getX() + stickerView.getPivotX();
                float pivotY2 = stickerView.getY() + stickerView.getPivotY();

                stickerView.scaleBy(scaleX);

                // pivotX already includes getX, so this sets x to the scaled frame's centre minus
                // the local pivot, which puts the sticker's pivot on that centre.
                stickerView.setX((stickerView.getX() + stickerView.getFrame().centerX()) - pivotX);
                stickerView.setY((stickerView.getY() + stickerView.getFrame().centerY()) - pivotY2);
            }
        }
    }

    /**
     * Calls with a zero width or height are ignored. The first call with a non-empty bitmap fits
     * the bitmap inside the view by the smaller ratio and centres it. Later calls only recentre
     * it, without rescaling.
     */
    public final void setClipArea(float width, float height) {
        ClipHelper clipHelper = this.clipHelper;
        RectF rectF = this.cropRect;
        Matrix matrix = this.transformMatrix;
        RectF rectF2 = this.displayRect;
        RectF rectF3 = this.targetRect;

        if (width != 0.0f && height != 0.0f) {
            rectF3.set(0.0f, 0.0f, width, height);
            if (!this.initialized) {
                rectF.set(0.0f, 0.0f, (float) this.originBitmap.getWidth(), (float) this.originBitmap.getHeight());
                rectF2.set(rectF);
                clipHelper.setViewSize(width, height);

                if (!rectF2.isEmpty()) {
                    if (!rectF2.isEmpty()) {
                        // For example, a 2000x1000 bitmap in a 1000x1000 view gives min(0.5, 1) =
                        // 0.5, so it shows as 1000x500, centred in the view.
                        float scale = Math.min(rectF3.width() / rectF2.width(), rectF3.height() / rectF2.height());
                        matrix.setScale(scale, scale, rectF2.centerX(), rectF2.centerY());
                        matrix.postTranslate(rectF3.centerX() - rectF2.centerX(), rectF3.centerY() - rectF2.centerY());
                        matrix.mapRect(rectF);
                        matrix.mapRect(rectF2);
                    }

                    // Stays false for an empty bitmap, so the next call tries the fit again.
                    this.initialized = true;
                    if (this.mode == IMGMode.CLIP) {
                        // In clip mode the clip helper starts from the freshly fitted display rect
                        // and the base rotation.
                        clipHelper.reset(rectF2, this.baseRotation);
                    }
                }
            } else {
                matrix.setTranslate(rectF3.centerX() - rectF2.centerX(), rectF3.centerY() - rectF2.centerY());
                matrix.mapRect(rectF);
                matrix.mapRect(rectF2);
            }

            clipHelper.setViewSize(width, height);
        }
    }

    public final void setRotated(boolean rotated) {
        if (rotated != this.rotated) {
            // Turning rotation on rotates by -rotation, and turning it off rotates by
            // baseRotation, both about the display centre. A call that leaves the flag unchanged
            // does nothing.
            float angle = rotated ? -this.rotation : this.baseRotation;
            Matrix matrix = this.transformMatrix;
            RectF displayRect = this.displayRect;
            matrix.setRotate(angle, displayRect.centerX(), displayRect.centerY());

            Iterator<Sticker> iterator = this.stickers.iterator();
            while (iterator.hasNext()) {
                Sticker stickerView = iterator.next();
                matrix.mapRect(stickerView.getFrame());
                stickerView.setRotation(stickerView.getRotation() + angle);
                // As in zoom, each sticker is moved so its pivot sits on its rotated frame's
                // centre, and its own rotation gains the same angle.
                stickerView.setX(stickerView.getFrame().centerX() - stickerView.getPivotX());
                stickerView.setY(stickerView.getFrame().centerY() - stickerView.getPivotY());
            }
            this.rotated = rotated;
        }
    }
}
