// Stand-in for a Play services parcelable request (obfuscated name): written into a binder call's parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 implements Parcelable {
    /** The request's fields, written in order. */
    public int version;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
    }
}
