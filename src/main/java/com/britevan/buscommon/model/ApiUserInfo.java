/*
 * Carries a user's profile, grade images, live room and video and voice coin values, and can be
 * written to a Parcel and read back. writeToParcel and the Parcel constructor must list the same
 * fields in the same order with the same types, because a Parcel stores values without names.
 * CREATOR links the reading side to the framework.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户资料
 */
public class ApiUserInfo implements Parcelable {

    public long userId;
    public String username;
    public String avatar;
    public int sex;
    public int age;
    public int role;
    public String birthday;
    public String constellation;
    public int height;
    public int weight;
    public String sanwei;
    public String vocation;
    public String city;
    public String signature;
    public String perprofile;
    public String portrait;
    public String identLabel;
    public String goodnum;
    public String anchorGradeImg;
    public String userGradeImg;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public String nobleAvatarFrame;
    public int liveType;
    public long roomId;
    public double videoCoin;
    public double voiceCoin;
    public int callTimeLong;

    /**
     * Leaves every field at its Java default, 0 or null, for code that fills the fields one by
     * one.
     */
    public ApiUserInfo() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ApiUserInfo(Parcel in) {
        // A skipped or misplaced read shifts every later one. Reading username before userId would
        // read a string where a long was written, and every field after it would come out wrong or
        // the read would fail.
        userId = in.readLong();
        username = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        age = in.readInt();
        role = in.readInt();
        birthday = in.readString();
        constellation = in.readString();
        height = in.readInt();
        weight = in.readInt();
        sanwei = in.readString();
        vocation = in.readString();
        city = in.readString();
        signature = in.readString();
        perprofile = in.readString();
        portrait = in.readString();
        identLabel = in.readString();
        goodnum = in.readString();
        anchorGradeImg = in.readString();
        userGradeImg = in.readString();
        wealthGradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleAvatarFrame = in.readString();
        liveType = in.readInt();
        roomId = in.readLong();
        videoCoin = in.readDouble();
        voiceCoin = in.readDouble();
        callTimeLong = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild ApiUserInfo objects from a
     * Parcel.
     */
    public static final Creator<ApiUserInfo> CREATOR = new Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel in) {
            return new ApiUserInfo(in);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new ApiUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means that none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records null, and readString gives it back as null.
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(role);
        dest.writeString(birthday);
        dest.writeString(constellation);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(sanwei);
        dest.writeString(vocation);
        dest.writeString(city);
        dest.writeString(signature);
        dest.writeString(perprofile);
        dest.writeString(portrait);
        dest.writeString(identLabel);
        dest.writeString(goodnum);
        dest.writeString(anchorGradeImg);
        dest.writeString(userGradeImg);
        dest.writeString(wealthGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeString(nobleAvatarFrame);
        dest.writeInt(liveType);
        // roomId is written as a long here, so the reader must use readLong at the same position.
        dest.writeLong(roomId);
        dest.writeDouble(videoCoin);
        dest.writeDouble(voiceCoin);
        dest.writeInt(callTimeLong);
    }
}
