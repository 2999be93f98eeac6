// Stand-in for SmartRefreshLayout: a plain container, with the spinner state (obfuscated field names) that
// the app's refresh glue reads and writes.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import refresh.RefreshContainer;
import refresh.RefreshListener;
import refreshlayout.RefreshLayout;
import refreshlayout.RefreshView;
import refreshlistener.LoadMoreListener;
import refreshlistener.OnRefreshLoadMoreListener;
import refreshui.RefreshPanel;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshContainer, RefreshPanel, RefreshView {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The refresh listener; told when a refresh starts. */
    public OnRefreshListener k0;

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout layout);
    }

    /** finishRefresh: ends the refresh (back to None) after delayed ms. */
    public SmartRefreshLayout i(int delayed, boolean success) {
        postDelayed(() -> q(RefreshState.None), delayed);
        return this;
    }

    /** What loading more runs: the load-more call of the listener the screen set, in whichever form. */
    private Runnable loadMore;

    /** Whether the screen turned load-more on or off itself. */
    private boolean manualLoadMore;

    /**
     * setOnLoadMoreListener: turns load-more on unless the screen set it; the listener is called
     * when the content is scrolled to its end (auto load more).
     */
    public SmartRefreshLayout u(loadmore.LoadMoreListener listener) {
        return loadMoreWith(() -> listener.onLoadMore(this));
    }

    /** setOnRefreshLoadMoreListener: as setOnLoadMoreListener, for a listener of both. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshListener listener) {
        return loadMoreWith(() -> listener.loadMoreMembers(this));
    }

    /** setOnRefreshLoadMoreListener, for a listener of both in its other form (load more is onAction). */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(LoadMoreListener listener) {
        return loadMoreWith(() -> listener.onAction(this));
    }

    /** setOnRefreshLoadMoreListener, for a listener of both in the place search's form (load more is onLocationResult). */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return loadMoreWith(() -> listener.onLocationResult(this));
    }

    private SmartRefreshLayout loadMoreWith(Runnable loadMore) {
        this.loadMore = loadMore;
        watchEnd();
        return this;
    }

    private void watchEnd() {
        C = C || !manualLoadMore;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && atEnd(v)) autoLoadMore();
            });
        }
    }

    /** True when the content's last child is in sight. */
    private static boolean atEnd(View content) {
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) return true;
        ViewGroup group = (ViewGroup) content;
        return group.getChildAt(group.getChildCount() - 1).getBottom() <= content.getScrollY() + content.getHeight();
    }

    /** Loads more when load-more is on, there is more and nothing is loading. */
    private void autoLoadMore() {
        if (C && !T && L0 == RefreshState.None && loadMore != null) {
            q(RefreshState.Loading);
            loadMore.run();
        }
    }

    /** Margin params used when a header/footer has none. */
    public static final android.view.ViewGroup.MarginLayoutParams V0 = new android.view.ViewGroup.MarginLayoutParams(-1, -2);

    /** Current spinner offset (positive: header pulled, negative: footer pulled). */
    public int b;
    /** Rebound animation interpolator and duration. */
    public android.view.animation.Interpolator f = new android.view.animation.DecelerateInterpolator();
    public int z = 300;
    /** Last touch x. */
    public float j;
    /** Translated view ids for header and footer. */
    public int s;
    public int t;
    /** Refresh / load-more enabled. */
    public boolean B = true;
    public boolean C;
    /** Clip header / footer when fixed in front. */
    public boolean D;
    public boolean E;
    /** Content follows header / footer. */
    public boolean F = true;
    public boolean G = true;
    /** Footer follows content when no more data; no more data; no more data in effect. */
    public boolean H;
    public boolean T;
    public boolean U;
    /** Header and footer heights, their max drag rates and trigger rates, their insets. */
    public int u0;
    public int w0;
    public float A0 = 2.5f;
    public float B0 = 2.5f;
    public float C0 = 1.0f;
    public float D0 = 1.0f;
    public int y0;
    public int z0;
    /** Header, footer and content. */
    public SimpleComponent F0;
    public SimpleComponent G0;
    public RefreshContent H0;
    /** Paint for header/footer backgrounds, and their colours. */
    public android.graphics.Paint I0;
    public int O0;
    public int P0;
    /** The kernel that components use to change the state. */
    public final Kernel K0 = new Kernel();
    /** Main state and vice state. */
    public RefreshState L0 = RefreshState.None;
    public RefreshState M0 = RefreshState.None;

    /** The scrolling content of the layout. */
    public interface RefreshContent {
        void d(int spinner, int headerTranslationViewId, int footerTranslationViewId);
    }

    /** Sets states for the components. */
    public final class Kernel {
        public Kernel P(RefreshState state) {
            q(state);
            return this;
        }
    }

    /** Whether the given switch (refresh or load-more) allows the action. */
    public boolean n(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the given component. */
    public boolean o(boolean enable, SimpleComponent component) {
        return enable;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout s(boolean enabled) {
        manualLoadMore = true;
        C = enabled;
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout h() {
        q(RefreshState.None);
        return this;
    }

    /** finishLoadMoreWithNoMoreData */
    public SmartRefreshLayout j() {
        T = true;
        q(RefreshState.None);
        return this;
    }

    /** Makes state the main state. */
    public void q(RefreshState state) {
        if (L0 != state) {
            L0 = state;
            M0 = state;
        }
    }

    public void setViceState(RefreshState state) {
        M0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        q(RefreshState.Refreshing);
    }

    public void setStateLoading(boolean notify) {
        q(RefreshState.Loading);
    }

    /** Animates the spinner to endSpinner. */
    public android.animation.ValueAnimator g(int endSpinner, int startDelay, int duration, android.view.animation.Interpolator interpolator) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(b, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            b = (Integer) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
        return animator;
    }
}
