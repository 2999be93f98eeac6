// Stand-in for a library connection callback merged into the app's helper: release and cancel notices.
package callback;

public interface ConnectionCallback {
    void release();

    void onCancel();
}
