/*
 * Callback interface for a deleted-item notification and a user search query.
 */
package app.dispatch2;

public interface UserActionListener {
    void onDeleted(String callback);

    void searchUser(String query);
}
