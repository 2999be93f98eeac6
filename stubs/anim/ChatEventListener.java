// Stand-in for the UI library's transition-animator provider: builds the animators that slide a view in.
package anim;

import android.animation.Animator;
import android.view.View;

public interface ChatEventListener {
    Animator[] createTranslateAnimators(View view);
}
