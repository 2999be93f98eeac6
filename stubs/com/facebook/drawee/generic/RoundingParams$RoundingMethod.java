// Stand-in for Fresco's RoundingParams.RoundingMethod: how corners get rounded.
package com.facebook.drawee.generic;

public enum RoundingParams$RoundingMethod {
    OVERLAY_COLOR,
    BITMAP_ONLY
}
