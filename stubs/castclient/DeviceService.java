// Stand-in for the Cast SDK's binder service proxy: parcels are built and sent nowhere.
package castclient;

import android.os.Parcel;

public class DeviceService {
    public int lastCode = -1;

    public Parcel h0() {
        return Parcel.obtain();
    }

    public void l0(Parcel parcel, int code) {
        lastCode = code;
        parcel.recycle();
    }
}
