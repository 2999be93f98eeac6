/*
 * Turns plain drawables into rounded ones and can wrap a drawable in a ScaleTypeDrawable.
 * wrapDrawable picks a rounded replacement by the input's runtime type (bitmap, nine-patch or
 * color), and applyRoundingParams then copies circle, radii, border and padding from a
 * RoundingParamsState onto it. Any other type is logged and returned unchanged, and that includes
 * null. maybeWrapWithScaleType adds scaling only when both a drawable and a scale type are given.
 */
package drawee;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Log;

import bridge.ScaleType;

import drawable.Rounded;
import drawable.RoundedBitmapDrawable;
import drawable.RoundedColorDrawable;
import drawable.RoundedNinePatchDrawable;
import drawable.ScaleTypeDrawable;

import app.util.init.AppInitHelper;

public abstract class WrappingUtils
{
  /**
   * Color 0 has an alpha of 0, so this drawable paints nothing visible.
   */
  public static final ColorDrawable transparentDrawable = new ColorDrawable(0);
  
  public static Drawable wrapDrawable(Drawable paramDrawable, RoundingParamsState paramRoundingParamsState, Resources paramResources)
  {
    if ((paramDrawable instanceof BitmapDrawable))
    {
      BitmapDrawable localBitmapDrawable = (BitmapDrawable)paramDrawable;
      // The rounded drawable is built from the source's bitmap and paint, not from the
      // BitmapDrawable object itself.
      RoundedBitmapDrawable localRoundedBitmapDrawable = new RoundedBitmapDrawable(paramResources, localBitmapDrawable.getBitmap(), localBitmapDrawable.getPaint());
      applyRoundingParams(localRoundedBitmapDrawable, paramRoundingParamsState);
      return localRoundedBitmapDrawable;
    }
    if ((paramDrawable instanceof NinePatchDrawable))
    {
      NinePatchDrawable localNinePatchDrawable = (NinePatchDrawable)paramDrawable;
      RoundedNinePatchDrawable localRoundedNinePatchDrawable = new RoundedNinePatchDrawable(localNinePatchDrawable);
      applyRoundingParams(localRoundedNinePatchDrawable, paramRoundingParamsState);
      return localRoundedNinePatchDrawable;
    }
    if ((paramDrawable instanceof ColorDrawable))
    {
      ColorDrawable localColorDrawable = (ColorDrawable)paramDrawable;
      RoundedColorDrawable localRoundedColorDrawable = new RoundedColorDrawable(localColorDrawable.getColor());
      applyRoundingParams(localRoundedColorDrawable, paramRoundingParamsState);
      return localRoundedColorDrawable;
    }
    // instanceof is false for null, so a null drawable also reaches this warning and comes back as
    // null.
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramDrawable;
    String message = String.format(null, "Don't know how to round that drawable: %s", arrayOfObject);
    Log.println(5, "unknown:".concat("WrappingUtils"), message);
    return paramDrawable;
  }
  
  public static void applyRoundingParams(Rounded paramRounded, RoundingParamsState paramRoundingParamsState)
  {
    paramRounded.setCircle(paramRoundingParamsState.circular);
    paramRounded.setRadii(paramRoundingParamsState.cornersRadii);
    int i = paramRoundingParamsState.borderColor;
    paramRounded.setBorder(paramRoundingParamsState.borderWidth, i);
    paramRounded.setPadding(paramRoundingParamsState.padding);
    paramRounded.resetBorderScaling();
    paramRounded.resetPaintFilter();
  }
  
  public static Drawable maybeWrapWithScaleType(Drawable paramDrawable, ScaleType paramScaleType)
  {
    AppInitHelper.ensureInstance();
    // If either argument is null, no wrapping happens: a null drawable returns null, and a null
    // scale type returns the drawable as it is.
    if ((paramDrawable == null) || (paramScaleType == null))
    {
      AppInitHelper.ensureInstance();
      return paramDrawable;
    }
    ScaleTypeDrawable localScaleTypeDrawable = new ScaleTypeDrawable(paramDrawable);
    // Each new wrapper starts with no cached state, a child size of zero and its own Matrix.
    localScaleTypeDrawable.cachedState = null;
    localScaleTypeDrawable.childWidth = 0;
    localScaleTypeDrawable.childHeight = 0;
    localScaleTypeDrawable.drawMatrix = new Matrix();
    localScaleTypeDrawable.scaleType = paramScaleType;
    AppInitHelper.ensureInstance();
    return localScaleTypeDrawable;
  }
}
