/*
 * A uid and user name that can travel between components as a Parcelable, such as the
 * ApiCfgPayCallOneVsOne extra that MeetAudienceSingleActivity reads.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一对一主播
 */
public class ApiCfgPayCallOneVsOne implements Parcelable {

    public long uid;
    public String userName;

    public ApiCfgPayCallOneVsOne() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ApiCfgPayCallOneVsOne(Parcel in) {
        uid = in.readLong();
        userName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Creator<ApiCfgPayCallOneVsOne> CREATOR = new Creator<ApiCfgPayCallOneVsOne>() {
        @Override
        public ApiCfgPayCallOneVsOne createFromParcel(Parcel in) {
            return new ApiCfgPayCallOneVsOne(in);
        }

        @Override
        public ApiCfgPayCallOneVsOne[] newArray(int size) {
            return new ApiCfgPayCallOneVsOne[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uid, then userName; this order must match the reads in the Parcel constructor.
        dest.writeLong(uid);
        dest.writeString(userName);
    }
}
