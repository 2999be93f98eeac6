/*
 * One shared q_2 instance, created at class load with field a set to 0.
 */
package uiadapter;

import androidx.camera.camera2.internal.q_2;

public abstract class SharedState
{
  public static final q_2 state = new q_2();
  
  static
  {
    state.a = 0L;
  }
}
