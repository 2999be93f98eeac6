package emoji;

import org.telegram.ui.Components.RLottieImageView;

/**
 * State of the big reaction animation: the reaction the user just chose (empty when none) and the
 * overlay view that plays it.
 */
public final class ReactionHelper {
    public static String selectedReaction = "";
    public static RLottieImageView animationView;

    private ReactionHelper() {
    }
}
