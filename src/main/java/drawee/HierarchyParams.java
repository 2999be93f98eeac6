/*
 * Holds, as plain public fields, the drawable and scale type for each layer (placeholder, failure,
 * retry, progress bar, background), along with overlays, a pressed-state overlay, rounding, fade
 * duration, aspect ratio and resources. Nothing is validated here, and the two static default
 * scale types are taken from ScaleTypes when the class loads.
 */
package drawee;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import bridge.ScaleType;

import drawable.ScaleTypes;

import java.util.List;

public final class HierarchyParams
{
  public static final ScaleTypes DEFAULT_PLACEHOLDER_SCALE_TYPE;
  public static final ScaleTypes DEFAULT_SCALE_TYPE;
  public float desiredAspectRatio;
  public int fadeDuration;
  public Drawable failureImage;
  public ScaleType failureScaleType;
  public List overlays;
  public StateListDrawable pressedStateOverlay;
  public Drawable progressBarImage;
  public ScaleType progressBarScaleType;
  public RoundingParamsState roundingParams;
  public Drawable backgroundImage;
  public ScaleType backgroundScaleType;
  public Drawable placeholderImage;
  public ScaleType placeholderScaleType;
  public Resources resources;
  public Drawable retryImage;
  public ScaleType retryScaleType;
  
  static
  {
    ScaleTypes localScaleTypes = ScaleTypes.DEFAULT;
    DEFAULT_SCALE_TYPE = localScaleTypes;
    DEFAULT_PLACEHOLDER_SCALE_TYPE = ScaleTypes.DEFAULT_PLACEHOLDER;
  }
}
