// Stand-in for the Google Cast SDK's binder proxy of the Cast service: builds and sends parcels (no service here).
package castapi;

import android.os.Parcel;

public class CastServiceProxy {
    public final String descriptor = "com.google.android.gms.cast.internal.ICastService";

    public Parcel h0() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public void l0(Parcel data, int code) {
        data.recycle();
    }
}
