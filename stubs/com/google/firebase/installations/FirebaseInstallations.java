// Stand-in for Firebase Installations: only the members this app calls.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public int refreshCount;

    /** Refreshes the installation id; no backend here, so it only counts the attempt. */
    public static void d(FirebaseInstallations installations) {
        installations.refreshCount++;
    }
}
