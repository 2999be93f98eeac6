package theme;

import android.graphics.drawable.GradientDrawable;

/**
 * Chat background gradients: the preset colour sets and the direction of a gradient.
 */
public final class GradientPalette {
    public static final int[][] colorSets = {
            {0xFFDBDDBB, 0xFF6BA587, 0xFFD5D88D, 0xFF88B884},
            {0xFF85D685, 0xFF67A3F2, 0xFF8FE1D6, 0xFFDCF28D},
            {0xFFB2E3DD, 0xFFBBEAD5, 0xFFE2E3B4, 0xFFC2E2CE},
            {0xFFE8C06E, 0xFFF29EBF, 0xFFF0E486, 0xFFEAA36E},
            {0xFF7EC4B5, 0xFF6FA8CF, 0xFFD3C8EA, 0xFFA1BFE3},
    };

    private GradientPalette() {
    }

    /** 0 top to bottom, 1 left to right, 2 bottom to top, 3 right to left; diagonals 4..7. */
    public static GradientDrawable.Orientation orientation(int direction) {
        switch (direction) {
            case 1: return GradientDrawable.Orientation.LEFT_RIGHT;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 4: return GradientDrawable.Orientation.TL_BR;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.BL_TR;
            case 7: return GradientDrawable.Orientation.BR_TL;
            default: return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }
}
