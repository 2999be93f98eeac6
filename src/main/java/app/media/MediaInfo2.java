/*
 * Media record holding a size, pixel dimensions, original and edited flags and a Uri, which can
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances from a parcel. A second
 * constructor copies the fields from a MediaDraft.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.p3_2;

public class MediaInfo2 implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaInfo2> CREATOR = new p3_2(15);

    private long size;
    private int width;
    private int height;
    private boolean isOriginal;
    private boolean isEdited;
    private Uri uri;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return this.uri;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: a long, two ints, two flag bytes, then the Uri. The
        // Parcel constructor reads in exactly this order, so reordering either side shifts every
        // later field.
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        // Each boolean is written as one byte, 1 or 0, and is read back as "not zero".
        dest.writeByte((byte) (isOriginal ? 1 : 0));
        dest.writeByte((byte) (isEdited ? 1 : 0));
        dest.writeParcelable(uri, flags);
    }

    public MediaInfo2(Parcel in) {
        super();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        isOriginal = in.readByte() != 0;
        isEdited = in.readByte() != 0;
        // Uri's class loader is supplied so that the nested parcelable Uri can be unmarshalled.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public MediaInfo2(MediaDraft draft) {
        size = draft.size;
        width = draft.width;
        height = draft.height;
        // Both flags start false on this path.
        isOriginal = false;
        isEdited = false;
        uri = draft.uri;
    }
}
