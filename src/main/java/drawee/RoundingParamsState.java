/*
 * Mutable value object for rounding settings. Its equals and hashCode both cover the same seven
 * fields, so two instances with equal settings compare equal and hash alike.
 */
package drawee;

import com.facebook.drawee.generic.RoundingParams$RoundingMethod;

import java.util.Arrays;

public final class RoundingParamsState
{
  public boolean circular;
  public float[] cornersRadii;
  public int overlayColor;
  public float padding;
  public RoundingParams$RoundingMethod roundingMethod;
  public float borderWidth;
  public int borderColor;

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject == null) || (RoundingParamsState.class != paramObject.getClass())) {
      return false;
    }
    RoundingParamsState localRoundingParamsState = (RoundingParamsState)paramObject;
    if (this.circular != localRoundingParamsState.circular) {
      return false;
    }
    if (this.overlayColor != localRoundingParamsState.overlayColor) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, which == does
    // not.
    if (Float.compare(localRoundingParamsState.borderWidth, this.borderWidth) != 0) {
      return false;
    }
    if (this.borderColor != localRoundingParamsState.borderColor) {
      return false;
    }
    if (Float.compare(localRoundingParamsState.padding, this.padding) != 0) {
      return false;
    }
    if (this.roundingMethod != localRoundingParamsState.roundingMethod) {
      return false;
    }
    // Arrays.equals compares the radii element by element and counts two null arrays as equal.
    return Arrays.equals(this.cornersRadii, localRoundingParamsState.cornersRadii);
  }

  @Override
  public final int hashCode()
  {
    // Fields are folded in with the usual multiply-by-31 chain: for a circular instance with a
    // null method, i is (0*31+1)*31 = 31.
    int i = ((this.roundingMethod != null ? this.roundingMethod.hashCode() : 0) * 31 + (this.circular ? 1 : 0)) * 31;
    int j = ((i + (this.cornersRadii != null ? Arrays.hashCode(this.cornersRadii) : 0)) * 31 + this.overlayColor) * 31;
    int k = ((j + (this.borderWidth != 0.0F ? Float.floatToIntBits(this.borderWidth) : 0)) * 31 + this.borderColor) * 31;
    // Both 0.0F and -0.0F hash as 0 here, so floats that equals tells apart can share a hash,
    // which the hashCode contract allows. The final 961 is 31*31.
    return (k + (this.padding != 0.0F ? Float.floatToIntBits(this.padding) : 0)) * 961;
  }
}
