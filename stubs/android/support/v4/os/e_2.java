// Stand-in for the support library's ResultReceiver (obfuscated name): a parcelable result callback.
package android.support.v4.os;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
