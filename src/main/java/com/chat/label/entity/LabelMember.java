/*
 * Carries one label member row between screens as a Parcelable. writeToParcel writes uid, name,
 * remark and then showDelete as a byte, the Parcel constructor reads them back in that same order,
 * and CREATOR calls that constructor when a row is rebuilt.
 */
package com.chat.label.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member of a contact label. The uids "-1" (add) and "-2" (remove) are the placeholder rows
 * after the real members; showDelete marks rows in delete mode.
 */
public class LabelMember implements Parcelable {
    private String uid;
    private String name;
    private String remark;
    private boolean showDelete;

    public LabelMember() {
    }

    /**
     * The reads must match the write order in writeToParcel; changing one order without the other
     * mixes up the fields.
     */
    protected LabelMember(Parcel in) {
        uid = in.readString();
        name = in.readString();
        remark = in.readString();
        // A byte of 1 stands for true and 0 for false, matching writeToParcel.
        showDelete = in.readByte() != 0;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeByte((byte) (showDelete ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static field to rebuild rows, for example from a parcelable list
     * extra.
     */
    public static final Creator<LabelMember> CREATOR = new Creator<LabelMember>() {
        @Override
        public LabelMember createFromParcel(Parcel in) {
            return new LabelMember(in);
        }

        @Override
        public LabelMember[] newArray(int size) {
            return new LabelMember[size];
        }
    };
}
