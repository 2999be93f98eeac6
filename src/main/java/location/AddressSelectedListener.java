package location;

import androidx.activity.result.ActivityResult;

/**
 * Receives the result of the place search opened from the map: the chosen place comes back in the
 * result's data (extra "searchInfo") when the result is OK.
 */
public interface AddressSelectedListener {
    void onActivityResult(ActivityResult result);
}
