package uiadapter;

import android.os.Handler;

import androidx.camera.camera2.internal.j_2;
import androidx.camera.camera2.internal.q_2;

import java.util.TimerTask;

public final class DelayedPostTask
  extends TimerTask
{
  public DelayedPostTask()
  {
    // Reading the shared state makes sure it is initialised
    q_2 sharedState = SharedState.state;
  }
  
  /**
   * Runs on the Timer's thread, and the j_2 work is posted through the Handler held in the shared
   * state.
   */
  @Override
  public final void run()
  {
    ((Handler)SharedState.state.c).post(new j_2(this));
  }
}
