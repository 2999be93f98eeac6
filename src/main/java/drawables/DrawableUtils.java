package drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/** Small drawables built in code. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * A bitmap drawable as wide as the view with a 2dp line of the colour along its bottom edge
     * (the underline of a focused/unfocused input).
     */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        int height = Math.max(1, (int) (density * 2 + 0.5f));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawRect(0, 0, bitmap.getWidth(), height, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
