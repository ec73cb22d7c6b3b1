/*
 * Holds one interest tag as a Parcelable: a long id, a name and a fontColor. AnchorAuthVO and
 * UserInfo2VO keep lists of these, and AnchorAuthVO rebuilds its list through CREATOR. A new field
 * must be added at the same position in the Parcel constructor and in writeToParcel.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 兴趣标签
 */
public class UserInterestTabVO implements Parcelable {

    public long id;
    public String name;
    public String fontColor;

    public UserInterestTabVO() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public UserInterestTabVO(Parcel in) {
        id = in.readLong();
        name = in.readString();
        fontColor = in.readString();
    }

    public static final Creator<UserInterestTabVO> CREATOR = new Creator<UserInterestTabVO>() {
        @Override
        public UserInterestTabVO createFromParcel(Parcel in) {
            return new UserInterestTabVO(in);
        }

        @Override
        public UserInterestTabVO[] newArray(int size) {
            return new UserInterestTabVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(fontColor);
    }
}
