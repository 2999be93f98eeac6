package presenter;

import com.chat.label.entity.Label;

import java.lang.ref.WeakReference;

/** Presenter of a label screen; holds its view weakly so a pending request does not keep it alive. */
public class LabelPresenter {
    /** The label screen: loading state, the label, or an error. */
    public interface LabelView extends contract.LoadingView {
        void showLabel(Label label);
    }

    public final WeakReference<LabelView> viewRef;

    public LabelPresenter(LabelView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
