/*
 * Builds one color matrix from four settings and applies it to an ImageView as a
 * ColorMatrixColorFilter, or clears the filter when all four settings are 1. The steps run in a
 * fixed order. Saturation sets the matrix first, and brightness, warmth and contrast are then each
 * post-concatenated, so every later step acts on the output of the earlier ones. matrixValues and
 * tempMatrix are scratch storage that each call overwrites.
 */
package app.ui2;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorFilter {

    /**
     * Twenty floats in ColorMatrix's row-major 4x5 layout: rows R, G, B and A, each holding four
     * channel multipliers and then an offset.
     */
    public final float[] matrixValues;
    public final ColorMatrix colorMatrix;
    public final ColorMatrix tempMatrix;

    /**
     * A value of 1 means this adjustment is skipped, and the constructor starts all four settings
     * at 1.
     */
    public float contrast;

    public float saturation;

    public float brightness;

    public float warmth;

    public ImageColorFilter() {
        matrixValues = new float[20];
        colorMatrix = new ColorMatrix();
        tempMatrix = new ColorMatrix();

        contrast = 1f;
        saturation = 1f;
        brightness = 1f;
        warmth = 1f;
    }

    public final void applyTo(ImageView view) {
        ColorMatrix colorMatrix = this.colorMatrix;
        // The matrix is reset to identity on each call, so settings from an earlier call never
        // build up.
        colorMatrix.reset();
        boolean changed = false;
        float saturation = this.saturation;

        // Blends each channel toward gray using the weights 0.2999, 0.587 and 0.114. At saturation
        // 0, pure red (1,0,0) becomes 0.2999 on all three channels. Values above 1 push colors
        // away from gray.
        if (saturation != 1) {
            // applySaturation
            float invSat = 1 - saturation;
            float lumRed = 0.2999f * invSat;
            float lumGreen = 0.587f * invSat;
            float lumBlue = 0.114f * invSat;

            float[] src = matrixValues;
            src[0] = lumRed + saturation;
            src[1] = lumGreen;
            src[2] = lumBlue;
            src[3] = 0f;
            src[4] = 0f;
            src[5] = lumRed;
            src[6] = lumGreen + saturation;
            src[7] = lumBlue;
            src[8] = 0f;
            src[9] = 0f;
            src[10] = lumRed;
            src[11] = lumGreen;
            src[12] = lumBlue + saturation;
            src[13] = 0f;
            src[14] = 0f;
            src[15] = 0f;
            src[16] = 0f;
            src[17] = 0f;
            src[18] = 1f;
            src[19] = 0f;
            // This is the first step, so it replaces the identity matrix instead of concatenating
            // onto it.
            colorMatrix.set(src);

            changed = true;
        }

        float brightness = this.brightness;
        ColorMatrix temp = this.tempMatrix;

        if (brightness != 1) {
            // Scales R, G and B by the same factor and leaves alpha alone, so brightness 2 doubles
            // each color channel.
            temp.setScale(brightness, brightness, brightness, 1);
            colorMatrix.postConcat(temp);
            changed = true;
        }

        // applyWarmth
        float warmth = this.warmth;

        if (warmth != 1) {
            // Higher warmth gives a lower temperature: warmth 1 maps to 50, warmth 2 to 5000 / 2 /
            // 100 = 25, and warmth 0.5 to 100. Warmth at or below 0 is replaced by 0.01 to avoid
            // dividing by zero, which gives 5000.
            float temperature = 5000f / (warmth <= 0f ? 0.01f : warmth) / 100f;
            float red, green, blue;
            // Above 66, red and green follow power curves. At 66 or below, red is fixed at 255 and
            // green follows a log curve.
            if (temperature > 66f) {
                red = (float) Math.pow(temperature - 60, -0.13320475816726685) * 329.69873f;
                green = (float) Math.pow(temperature - 60, 0.07551485300064087) * 288.12216f;
            } else {
                red = 255f;
                green = (float) Math.log(temperature) * 99.4708f - 161.11957f;
            }
            // Blue is 255 from 66 upward, 0 at 19 or below, and a log curve in between.
            if (temperature >= 66f) {
                blue = 255f;
            } else if (temperature <= 19f) {
                blue = 0f;
            } else {
                blue = (float) Math.log(temperature - 10) * 138.51773f - 305.0448f;
            }
            // Each curve output is clamped to 0..255 before it is normalised.
            red = Math.min(255f, Math.max(red, 0f));
            green = Math.min(255f, Math.max(green, 0f));
            blue = Math.min(255f, Math.max(blue, 0f));

            // The same curves evaluated at temperature 50, where warmth 1 would land, give about
            // 255, 228 and 206. Dividing by these makes each channel a ratio near 1. For example,
            // warmth 2 (temperature 25) gives about 1.0, 159 / 228 = 0.70 and 70 / 206 = 0.34, so
            // blue is cut the most.
            float t = 50f;
            float sr = 255f;
            float sg = (float) Math.log(t) * 99.4708f - 161.11957f;
            float sb = (float) Math.log(t - 10) * 138.51773f - 305.0448f;
            sr = Math.min(255f, Math.max(sr, 0f));
            sg = Math.min(255f, Math.max(sg, 0f));
            sb = Math.min(255f, Math.max(sb, 0f));
            red /= sr;
            green /= sg;
            blue /= sb;

            float[] src = matrixValues;
            // A diagonal matrix that multiplies each color channel by its ratio and keeps alpha.
            src[0] = red;
            src[1] = 0;
            src[2] = 0;
            src[3] = 0;
            src[4] = 0;
            src[5] = 0;
            src[6] = green;
            src[7] = 0;
            src[8] = 0;
            src[9] = 0;
            src[10] = 0;
            src[11] = 0;
            src[12] = blue;
            src[13] = 0;
            src[14] = 0;
            src[15] = 0;
            src[16] = 0;
            src[17] = 0;
            src[18] = 1;
            src[19] = 0;
            temp.set(src);
            colorMatrix.postConcat(temp);

            changed = true;
        }

        float contrast = this.contrast;

        if (contrast != 1) {
            // applyContrast
            float[] src = matrixValues;
            // Scales R, G and B by the same factor with no offset, so contrast 1.5 maps a channel
            // value of 100 to 150.
            src[0] = contrast;
            src[1] = 0f;
            src[2] = 0f;
            src[3] = 0f;
            src[4] = 0f;
            src[5] = 0f;
            src[6] = contrast;
            src[7] = 0f;
            src[8] = 0f;
            src[9] = 0f;
            src[10] = 0f;
            src[11] = 0f;
            src[12] = contrast;
            src[13] = 0f;
            src[14] = 0f;
            src[15] = 0f;
            src[16] = 0f;
            src[17] = 0f;
            src[18] = 1f;
            src[19] = 0f;
            temp.set(src);
            colorMatrix.postConcat(temp);

            changed = true;
        }
        // A new filter object is built from the current matrix on each call, and with no active
        // setting the view's filter is removed.
        if (changed) {
            ColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
            view.setColorFilter(filter);
        } else {
            view.clearColorFilter();
        }
    }
}
