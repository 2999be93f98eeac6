/*
 * Lifecycle hooks and integer-coded state reports for starting, stopping and connection.
 */
package app.conference;

public interface StateListener {
    void start();

    void onStartState(int state);

    void stop();

    void onStopState(int state);

    void release();

    void onConnectionState(int state);
}
