package client;

/**
 * A call screen that participant and timeout events are sent to.
 */
public interface CallHost {
}
