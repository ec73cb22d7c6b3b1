/*
 * Carries one online user, with profile, grade images, location, live room, online states and
 * video and voice coin values, and can be written to a Parcel. The Parcel constructor and
 * writeToParcel handle the same 23 fields in the same order and with the same types.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 在线用户
 */
public class ApiUsersLine implements Parcelable {

    public long uid;
    public String userName;
    public String avatar;
    public int sex;
    public int age;
    public int role;
    public String signature;
    public String portrait;
    public String identLabel;
    public String anchorGradeImg;
    public String userGradeImg;
    public String nobleGradeImg;
    public String nobleAvatarFrame;
    public String address;
    public String city;
    public double distance;
    public int isLocation;
    public int liveType;
    /**
     * roomId is an int here, so it is read and written with readInt and writeInt.
     */
    public int roomId;
    public int onlineStatus;
    public int userSetOnlineStatus;
    public double videoCoin;
    public double voiceCoin;

    /**
     * Leaves all fields at 0 or null so they can be filled directly.
     */
    public ApiUsersLine() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ApiUsersLine(Parcel in) {
        // Each read consumes the next value in write order, so a read of the wrong type or a
        // skipped read corrupts every field after it.
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        age = in.readInt();
        role = in.readInt();
        signature = in.readString();
        portrait = in.readString();
        identLabel = in.readString();
        anchorGradeImg = in.readString();
        userGradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleAvatarFrame = in.readString();
        address = in.readString();
        city = in.readString();
        distance = in.readDouble();
        isLocation = in.readInt();
        liveType = in.readInt();
        roomId = in.readInt();
        onlineStatus = in.readInt();
        userSetOnlineStatus = in.readInt();
        videoCoin = in.readDouble();
        voiceCoin = in.readDouble();
    }

    /**
     * Android reads this public static CREATOR by name to rebuild this class from a Parcel.
     */
    public static final Creator<ApiUsersLine> CREATOR = new Creator<ApiUsersLine>() {
        @Override
        public ApiUsersLine createFromParcel(Parcel in) {
            return new ApiUsersLine(in);
        }

        @Override
        public ApiUsersLine[] newArray(int size) {
            return new ApiUsersLine[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 flags that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor whenever fields are added or
        // removed.
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(role);
        dest.writeString(signature);
        dest.writeString(portrait);
        dest.writeString(identLabel);
        dest.writeString(anchorGradeImg);
        dest.writeString(userGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeString(nobleAvatarFrame);
        // address and city may be null, because writeString stores null and readString returns it.
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(distance);
        dest.writeInt(isLocation);
        dest.writeInt(liveType);
        dest.writeInt(roomId);
        dest.writeInt(onlineStatus);
        dest.writeInt(userSetOnlineStatus);
        dest.writeDouble(videoCoin);
        dest.writeDouble(voiceCoin);
    }
}
