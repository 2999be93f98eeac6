/*
 * Wraps another drawable and ties its drawing and visibility to the controller in the public
 * controller field, which stays null until something sets it. When a visible drawable is drawn and
 * the controller's field b is false, it logs a warning, sets the controller's c and d to true and
 * calls its a(). setVisible records a show or hide event only when the new visibility differs from
 * the controller's d, then stores it there and calls a(). Both intrinsic sizes are reported as -1,
 * so no fixed size is claimed.
 */
package drawee;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.facebook.drawee.components.DraweeEventTracker$Event;
import com.google.android.gms.measurement.internal.v0_2;

import drawable.ForwardingDrawable;

import tracking.EventRecorder;

public final class DraweeDrawable
  extends ForwardingDrawable
{
  public v0_2 controller;
  
  public DraweeDrawable(Drawable paramDrawable)
  {
    super(paramDrawable);
  }
  
  @Override
  public final void draw(Canvas paramCanvas)
  {
    // An invisible drawable draws nothing and skips the controller check as well.
    if (!isVisible()) {
      return;
    }
    v0_2 localController = this.controller;
    if ((localController != null) && (!localController.b))
    {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = Integer.valueOf(System.identityHashCode(localController));
      // System.identityHashCode(null) returns 0, so the second %x in the message always prints 0.
      arrayOfObject[1] = Integer.valueOf(System.identityHashCode(null));
      arrayOfObject[2] = localController.toString();
      String simpleName = EventRecorder.class.getSimpleName();
      String message = String.format(null, "%x: Draw requested for a non-attached controller %x. %s", arrayOfObject);
      // Priority 5 is Log.WARN, and the tag comes out as "unknown:EventRecorder".
      Log.println(5, "unknown:".concat(simpleName), message);
      localController.c = true;
      localController.d = true;
      localController.a();
    }
    super.draw(paramCanvas);
  }
  
  @Override
  public final int getIntrinsicHeight()
  {
    return -1;
  }
  
  @Override
  public final int getIntrinsicWidth()
  {
    return -1;
  }
  
  @Override
  public final boolean setVisible(boolean paramBoolean1, boolean paramBoolean2)
  {
    v0_2 localController = this.controller;
    // Comparing with d first means repeated calls with the same visibility record no duplicate
    // show or hide event.
    if ((localController != null) && (localController.d != paramBoolean1))
    {
      EventRecorder localEventRecorder = (EventRecorder)localController.f;
      localEventRecorder.record(paramBoolean1 ? DraweeEventTracker$Event.ON_DRAWABLE_SHOW : DraweeEventTracker$Event.ON_DRAWABLE_HIDE);
      localController.d = paramBoolean1;
      localController.a();
    }
    return super.setVisible(paramBoolean1, paramBoolean2);
  }
}
