/*
 * Parcelable holder of four dialog texts, each defaulting to an empty string. The parcel
 * constructor reads the strings in the same order that writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor, so changing only one of the two orders would swap
 * fields.
 */
package com.chat.extend.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of a NormalDialog (title, message, positive and negative button), passed in its arguments
 * as "arg_config".
 */
public class DownloadState implements Parcelable {
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";

    public DownloadState() {
    }

    protected DownloadState(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveText = in.readString();
        negativeText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveText);
        dest.writeString(negativeText);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    public static final Creator<DownloadState> CREATOR = new Creator<DownloadState>() {
        @Override
        public DownloadState createFromParcel(Parcel in) {
            return new DownloadState(in);
        }

        @Override
        public DownloadState[] newArray(int size) {
            return new DownloadState[size];
        }
    };
}
