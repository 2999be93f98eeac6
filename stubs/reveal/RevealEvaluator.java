// Stand-in for Material's CircularRevealEvaluator: interpolates centre and radius.
package reveal;

import android.animation.TypeEvaluator;

public class RevealEvaluator implements TypeEvaluator<RevealInfo> {
    public static final TypeEvaluator<RevealInfo> EVALUATOR = new RevealEvaluator();

    @Override
    public RevealInfo evaluate(float fraction, RevealInfo start, RevealInfo end) {
        // Returns a new RevealInfo each call; Material reuses one.
        return new RevealInfo(start.centerX + fraction * (end.centerX - start.centerX),
                start.centerY + fraction * (end.centerY - start.centerY),
                start.radius + fraction * (end.radius - start.radius));
    }
}
