/*
 * Each animation frame goes to a branch chosen by kind, and the view is cast to the type that
 * branch expects. For kind 0, startValue is a base offset added to the animated int, and endValue
 * is a threshold for redrawing. For other kinds, both values are colors interpolated by the
 * popup's own evaluator.
 */
package widget;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.ImageViewerPopupView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Animator listener: kind 0 moves the mask of a {@link ShimmerLayout}, any other kind
 * fades the background color of an {@link ImageViewerPopupView}.
 */
public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final FrameLayout view;
    public final int startValue;
    public final int endValue;

    public ViewAnimatorUpdater(FrameLayout view, int startValue, int endValue, int kind) {
        this.kind = kind;
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {

            case 0:
                ShimmerLayout shimmerLayout = (ShimmerLayout) this.view;
                // For example, startValue -100 and an animated value of 40 give -60. With endValue
                // 80 the sum is 20, which is not negative, so the layout redraws.
                shimmerLayout.a = startValue + (((Integer) animation.getAnimatedValue()).intValue() * 1);
                // Frames where the offset plus endValue is still negative update the field but
                // skip the invalidate.
                if (shimmerLayout.a + endValue >= 0) {
                    shimmerLayout.invalidate();
                }
                break;

            default:
                ImageViewerPopupView popupView = (ImageViewerPopupView) this.view;
                // Interpolates between the two color ints by the animated fraction. The popup's r
                // view then takes the result as its background color.
                Integer val = (Integer) popupView.w.evaluate(
                        animation.getAnimatedFraction(), startValue, endValue);
                popupView.r.setBackgroundColor(val.intValue());
                break;
        }
    }
}
