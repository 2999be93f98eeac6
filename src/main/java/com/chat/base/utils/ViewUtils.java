/*
 * Static helpers for the UI: colour conversion and mixing, dp-to-pixel scaling, number formatting,
 * a cached asset typeface, a right-to-left text check, and posting or cancelling runnables on
 * ActivityTracker's main handler. density and displayMetrics are static state that updateDensity
 * sets. The dp conversions read density, so they scale by 1.0 until updateDensity has run. Posting
 * and cancelling do nothing while the main handler is null.
 */
package com.chat.base.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import lifecycle.ActivityTracker;
import lifecycle.AppContextHolder;

public abstract class ViewUtils {
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public static final Hashtable typefaceCache = new Hashtable();
    public static DisplayMetrics displayMetrics = new DisplayMetrics();
    public static float density = 1.0f;
    public static boolean useDensity = true;
    public static final Rect tmpRect = new Rect();
    public static final RectF tmpRectF = new RectF();
    public static final Point tmpPoint = new Point();
    /**
     * API level 29 is Android 10 (Q).
     */
    public static final boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;
    public static final String[] unitSuffixes = {"", "K", "M", "G", "T", "P"};

    // Returns {hue, saturation, value}, each in the range 0..1
    public static float[] rgbToHsv(int r, int g, int b) {
        float s;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        float v = max / 255.0f;
        if (max != 0) {
            s = (max - min) / (float) max;
        } else {
            s = 0.0f;
        }
        // Grey, black and white have no hue, so 0 is reported; returning here also avoids dividing
        // by max - min = 0.
        if (s == 0.0f) {
            return new float[]{0.0f, s, v};
        }
        float r2 = ((float) (max - r)) / ((float) (max - min));
        float g2 = ((float) (max - g)) / ((float) (max - min));
        float b2 = ((float) (max - b)) / ((float) (max - min));
        // The largest channel gives a base of 0, 2 or 4 sixths, corrected by the other two. For
        // example, (0,255,0) gives r2 = 1 and b2 = 1, so h = (1 + 2 - 1) / 6 ≈ 0.333.
        float h = (r != max ? g == max ? r2 + 2.0f - b2 : g2 + 4.0f - r2 : b2 - g2) / 6.0f;
        // h is negative when red is largest and blue exceeds green, and adding 1 wraps it into
        // 0..1.
        if (h < 0.0f) {
            h += 1.0f;
        }
        return new float[]{h, s, v};
    }

    public static void cancelCallback(Runnable runnable) {
        if (ActivityTracker.mainHandler == null) {
            return;
        }
        ActivityTracker.mainHandler.removeCallbacks(runnable);
    }

    public static int dpToPxCeil(float dp) {
        if (dp == 0.0f) {
            return 0;
        }
        // Rounding up keeps a small nonzero size from becoming 0 pixels, for example 0.3 dp at
        // density 2.0 is 0.6, which gives 1.
        return (int) Math.ceil(density * dp);
    }

    public static float dpToPxFloat(float value) {
        if (value == 0.0f) {
            return 0.0f;
        }
        return density * value;
    }

    public static String formatThousands(int value) {
        // Values below 1000, including every negative value, are returned without separators.
        if (value >= 1000) {
            ArrayList arrayList = new ArrayList();
            while (value != 0) {
                // Groups are collected lowest first, and all but the highest are zero-padded to
                // three digits, for example 1005 gives "005" then "1", joined as "1,005".
                int i = value % 1000;
                value /= 1000;
                if (value > 0) {
                    arrayList.add(String.format(Locale.ENGLISH, "%03d", i));
                } else {
                    arrayList.add(Integer.toString(i));
                }
            }
            StringBuilder builder = new StringBuilder();
            for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
                builder.append((String) arrayList.get(i2));
                if (i2 != 0) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return Integer.toString(value);
    }

    public static int mixColors(int color1, int color2) {
        // Each channel is halved before adding, so a sum is at most 254 and stays within a byte.
        // Odd values lose their low bit, so 255 and 255 mix to 254, and alpha is forced to 255.
        return Color.argb(255, (Color.red(color1) / 2) + (Color.red(color2) / 2), (Color.green(color1) / 2) + (Color.green(color2) / 2), (Color.blue(color1) / 2) + (Color.blue(color2) / 2));
    }

    public static int getThemeColor(int color1, int color2, int color3, int color4) {
        // Zero values for color3 and color4 are skipped in this first blend.
        int mixColors = mixColors(color1, color2);
        if (color3 != 0) {
            mixColors = mixColors(mixColors, color3);
        }
        if (color4 != 0) {
            mixColors = mixColors(mixColors, color4);
        }
        // A mix with value below 0.3 returns a fixed colour. On Android 10 and up that is -1,
        // opaque white; below it is Integer.MAX_VALUE, 0x7FFFFFFF, white at alpha 0x7F.
        if (rgbToHsv(Color.red(mixColors), Color.green(mixColors), Color.blue(mixColors))[2] < 0.3f) {
            if (isAndroidQ) {
                return -1;
            }
            return Integer.MAX_VALUE;
        }
        // Here color3 is blended even when it is 0, which halves every channel toward black;
        // color4 is still skipped when it is 0.
        int mixColors2 = mixColors(color3, mixColors(color1, color2));
        if (color4 != 0) {
            mixColors2 = mixColors(color4, mixColors2);
        }
        float[] rgbToHsv = rgbToHsv(Color.red(mixColors2), Color.green(mixColors2), Color.blue(mixColors2));
        float f = rgbToHsv[1];
        if (f > 0.0f || (rgbToHsv[2] < 1.0f && rgbToHsv[2] > 0.0f)) {
            // Saturation rises by 0.15 plus a tenth of the remaining headroom, capped at 1, for
            // example 0.5 becomes 0.5 + 0.15 + 0.05 = 0.7.
            rgbToHsv[1] = Math.min(1.0f, f + 0.15f + ((1.0f - f) * 0.1f));
        }
        // Value is darkened to 65 percent.
        rgbToHsv[2] = Math.max(0.0f, rgbToHsv[2] * 0.65f);
        float hue = rgbToHsv[0];
        float saturation = rgbToHsv[1];
        float value = rgbToHsv[2];
        int red = 0;
        int green;
        int blue;
        // HSV back to RGB
        if (saturation == 0.0f) {
            red = (int) ((value * 255.0f) + 0.5f);
            green = red;
            blue = green;
        } else {
            // sector is the hue in sixths, from 0 to just under 6. Its integer part picks the case
            // below and fraction is the position within that sixth, for example hue 0.5 gives
            // sector 3.0, case 3, fraction 0.
            float sector = (hue - ((float) Math.floor(hue))) * 6.0f;
            float fraction = sector - ((float) Math.floor(sector));
            float p = (1.0f - saturation) * value;
            float q = (1.0f - (saturation * fraction)) * value;
            float t = (1.0f - ((1.0f - fraction) * saturation)) * value;
            switch ((int) sector) {
                case 0:
                    red = (int) ((value * 255.0f) + 0.5f);
                    green = (int) ((t * 255.0f) + 0.5f);
                    blue = (int) ((p * 255.0f) + 0.5f);
                    break;
                case 1:
                    red = (int) ((q * 255.0f) + 0.5f);
                    green = (int) ((value * 255.0f) + 0.5f);
                    blue = (int) ((p * 255.0f) + 0.5f);
                    break;
                case 2:
                    red = (int) ((p * 255.0f) + 0.5f);
                    green = (int) ((value * 255.0f) + 0.5f);
                    blue = (int) ((t * 255.0f) + 0.5f);
                    break;
                case 3:
                    red = (int) ((p * 255.0f) + 0.5f);
                    green = (int) ((q * 255.0f) + 0.5f);
                    blue = (int) ((value * 255.0f) + 0.5f);
                    break;
                case 4:
                    red = (int) ((t * 255.0f) + 0.5f);
                    green = (int) ((p * 255.0f) + 0.5f);
                    blue = (int) ((value * 255.0f) + 0.5f);
                    break;
                case 5:
                    red = (int) ((value * 255.0f) + 0.5f);
                    green = (int) ((p * 255.0f) + 0.5f);
                    blue = (int) ((q * 255.0f) + 0.5f);
                    break;
                default:
                    green = red;
                    blue = green;
                    break;
            }
        }
        // Keeps only the 24 RGB bits and sets alpha to 0x64 (100 of 255), so a colour returned
        // here is partly transparent.
        return ((green & 0xff) << 8 | ((red & 0xff) << 16 | 0xff000000) | blue & 0xff) & 0xffffff | 0x64000000;
    }

    public static Typeface getTypeface() {
        Typeface typeface;
        Typeface fromAsset;
        Hashtable hashtable = typefaceCache;
        synchronized (hashtable) {
            // Load errors return null without caching anything, so a later call tries again; the
            // lock makes concurrent callers load the font once.
            if (!hashtable.containsKey("fonts/rmedium.ttf")) {
                try {
                    // From API 26 a Typeface.Builder is used; older versions load the font with
                    // createFromAsset.
                    if (Build.VERSION.SDK_INT >= 26) {
                        cn.jpush.android.x.i_2.j();
                        Typeface.Builder g = cn.jpush.android.x.i_2.g(AppContextHolder.tracker.getContext().getAssets());
                        cn.jpush.android.x.i_2.u(g);
                        fromAsset = g.build();
                    } else {
                        fromAsset = Typeface.createFromAsset(AppContextHolder.tracker.getContext().getAssets(), "fonts/rmedium.ttf");
                    }
                    hashtable.put("fonts/rmedium.ttf", fromAsset);
                } catch (Exception e) {
                    return null;
                }
            }
            typeface = (Typeface) hashtable.get("fonts/rmedium.ttf");
        }
        return typeface;
    }

    public static boolean hasRtlCharacters(CharSequence text) {
        if (text == null || text.length() <= 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // Checks for code points 0x0590 through 0x06FF, the Hebrew and Arabic Unicode blocks;
            // one such character is enough to return true.
            if (charAt >= 1424 && charAt <= 1791) {
                return true;
            }
        }
        return false;
    }

    public static void postDelayed(long delay, Runnable runnable) {
        if (ActivityTracker.mainHandler == null) {
            return;
        }
        // A zero delay uses post instead of postDelayed.
        if (delay == 0) {
            ActivityTracker.mainHandler.post(runnable);
        } else {
            ActivityTracker.mainHandler.postDelayed(runnable, delay);
        }
    }

    public static void post(Runnable runnable) {
        postDelayed(0, runnable);
    }

    /**
     * Also re-reads display metrics from the tracker's current context, so that context must be
     * set when this is called.
     */
    public static void updateDensity(float f) {
        density = f;
        displayMetrics = AppContextHolder.tracker.getContext().getResources().getDisplayMetrics();
        Paint paint = new Paint(1);
        paint.setColor(704643072);
    }
}
