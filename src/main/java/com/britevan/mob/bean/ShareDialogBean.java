/*
 * One extra share-sheet entry: id is reported to the listener on tap, src is a drawable resource
 * shown above text.
 */
package com.britevan.mob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra entry of the share dialog: the id reported on a tap, an icon and a label.
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int src;
    public String text;

    public ShareDialogBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them: long, int, then String; changing
     * one order without the other corrupts the entry.
     */
    protected ShareDialogBean(Parcel in) {
        id = in.readLong();
        src = in.readInt();
        text = in.readString();
    }

    /**
     * Used by Bundle.getParcelableArrayList to rebuild the entries ShareDialog receives in its
     * arguments.
     */
    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(src);
        dest.writeString(text);
    }
}
