package countdown;

import com.chat.base.base.WKBaseView;

/**
 * A screen with a verification-code countdown: gets the seconds left on each tick (60 down to 0).
 */
public interface CountdownView extends WKBaseView {
    void onCountdown(long secondsLeft);
}
