// Stand-in for the map SDK's retrying log-encoder step: a chain step with a retry level.
package app.net;

import androidx.appcompat.view.menu.e_2;

public class Retrier extends e_2 {
    public Retrier(int level) {
        super(null, level);
    }

    public Retrier(Retrier next, int level) {
        super(next, level);
    }
}
