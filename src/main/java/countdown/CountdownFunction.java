package countdown;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the ticks of a once-a-second stream to what the countdown shows. kind 1 counts down from
 * 60: tick 0 gives 60 and tick 60 gives 0. Any other kind passes the tick on unchanged.
 */
public final class CountdownFunction implements Function<Long, Long> {
    public static final long SECONDS = 60L;

    public final Object owner;
    public final int kind;

    public CountdownFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Long apply(Long tick) {
        if (kind == 1) return SECONDS - tick;
        return tick;
    }
}
