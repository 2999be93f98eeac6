/*
 * Client-side binder proxy that packs a Bundle into a Parcel and sends it to the remote binder as
 * transaction code 1.
 */
package ipc.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements IMcsSdkService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
            // The 1 flags that a non-null Bundle follows; the Bundle's contents are written right
            // after it.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.remote.transact(1, data, reply, 0)) {
                int defaultCode = ServiceStub.defaultCode;
            }
            // Rethrows any exception the remote side wrote into the reply; both parcels are
            // recycled in finally even then.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
