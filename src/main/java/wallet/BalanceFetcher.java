package wallet;

/** A pending wallet balance refresh, run through TaskRunnable id 20. */
public abstract class BalanceFetcher {
    /** Requests the current balance and shows it. */
    public abstract void fetch();
}
