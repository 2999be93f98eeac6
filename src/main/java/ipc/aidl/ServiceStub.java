/*
 * Abstract Binder base for this service interface, holding a constant zero code.
 */
package ipc.aidl;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements IMcsSdkService {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
