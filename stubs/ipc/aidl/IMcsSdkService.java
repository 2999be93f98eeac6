// Stand-in for the push SDK's AIDL interface com.mcs.aidl.IMcsSdkService: only the binder access the app uses.
package ipc.aidl;

import android.os.IInterface;

public interface IMcsSdkService extends IInterface {
}
