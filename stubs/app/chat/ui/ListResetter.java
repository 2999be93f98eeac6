// Stand-in for a UI library's list-reset hook.
package app.chat.ui;

public interface ListResetter {
    void clearList(Object item);
}
