/*
 * Receives runtime permission results and hands each one to the PublishSubject waiting in
 * pendingRequests under that permission's name. A subject must be in the map before a request with
 * code 42 is made. The result handler then emits one Permission (name, granted flag, rationale
 * flag) and completes the subject. The fragment is retained, so the map outlives activity
 * recreation.
 */
package com.chat.base.utils.rxpermissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

import permission.Permission;

public class RxPermissionsFragment extends Fragment {

    // Contains all the current permission requests.
    // Once granted or denied, they are removed from it.
    public final HashMap pendingRequests = new HashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance and its pending subjects across configuration changes, so a result
        // that arrives after a rotation still finds them.
        setRetainInstance(true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == 42) {
            // Rationale flags are gathered for every permission before any subject emits.
            boolean[] shouldShowRationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            for (int i = 0; i < permissions.length; i++) {
                HashMap map = this.pendingRequests;
                String permission = permissions[i];
                PublishSubject publishSubject = (PublishSubject) map.get(permission);
                if (publishSubject == null) {
                    Log.e("b", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    // Returns from the whole method, so the remaining permissions in this result
                    // are not delivered either.
                    return;
                }
                // The entry is removed before emitting, so each subject gets one Permission and
                // then completes.
                map.remove(permissions[i]);
                publishSubject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED, shouldShowRationale[i]));
                publishSubject.onComplete();
            }
        }
    }
}
