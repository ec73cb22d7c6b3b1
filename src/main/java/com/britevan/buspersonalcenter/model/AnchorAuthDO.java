/*
 * Holds one authentication item as a Parcelable: identification plus two int flags, isShow and
 * isRequired. AnchorAuthVO keeps a list of these and rebuilds it through CREATOR. The Parcel
 * constructor and writeToParcel must use the same order and types, a String and then two ints, so
 * a new field has to go in at the same place in both.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 认证项
 */
public class AnchorAuthDO implements Parcelable {

    public String identification;
    public int isShow;
    public int isRequired;

    public AnchorAuthDO() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AnchorAuthDO(Parcel in) {
        identification = in.readString();
        isShow = in.readInt();
        isRequired = in.readInt();
    }

    public static final Creator<AnchorAuthDO> CREATOR = new Creator<AnchorAuthDO>() {
        @Override
        public AnchorAuthDO createFromParcel(Parcel in) {
            return new AnchorAuthDO(in);
        }

        @Override
        public AnchorAuthDO[] newArray(int size) {
            return new AnchorAuthDO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identification);
        dest.writeInt(isShow);
        dest.writeInt(isRequired);
    }
}
