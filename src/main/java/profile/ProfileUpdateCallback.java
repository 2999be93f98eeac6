package profile;

/** Told the outcome of a profile update request: code (200 = done) and message. */
public interface ProfileUpdateCallback {
    void onStatus(int code, String msg);
}
