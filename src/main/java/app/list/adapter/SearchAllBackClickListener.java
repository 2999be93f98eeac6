/*
 * Handles two clicks on the all-results search screen, chosen by type. Type 0 hides the soft
 * keyboard and then performs back navigation; any other value calls
 * SearchAllActivity.handleActionClick.
 */
package app.list.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chat.uikit.search.SearchAllActivity;

public final class SearchAllBackClickListener implements View.OnClickListener {
    public final int type;
    public final SearchAllActivity activity;

    public SearchAllBackClickListener(SearchAllActivity searchAllActivity, int type) {
        this.type = type;
        this.activity = searchAllActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SearchAllActivity searchAllActivity = this.activity;
        switch (type) {
            case 0:
                // Hide the keyboard before leaving the screen
                View currentFocus = searchAllActivity.getCurrentFocus();
                // With nothing focused, a throwaway View stands in so that a window token can
                // still be read and the hide call is attempted either way.
                if (currentFocus == null) {
                    currentFocus = new View(searchAllActivity);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) searchAllActivity.getSystemService("input_method");
                // getSystemService may return null; the keyboard step is then skipped and back
                // navigation still runs.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                searchAllActivity.onBackPressed();
                return;
            default:
                SearchAllActivity.handleActionClick(searchAllActivity);
                return;
        }
    }
}
