/*
 * Carries one post, with its author, media, place and counters, and can be written to a Parcel.
 * The Parcel constructor and writeToParcel handle the same 21 fields in one order, and each read
 * must match the type and position of its write.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态/视频
 */
public class ApiUserVideo implements Parcelable {

    public int id;
    public long uid;
    public String userName;
    public String avatar;
    public int sex;
    public int age;
    public String gradeImg;
    public String nobleGradeImg;
    public String nobleAvatarFrame;
    public int type;
    public String title;
    public String images;
    public String href;
    public String poster;
    public String address;
    public String city;
    public int hidePublishingAddress;
    public double distance;
    public String addtimeStr;
    public int comments;
    public int isAtt;

    /**
     * Fields stay at 0 or null until they are set directly.
     */
    public ApiUserVideo() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ApiUserVideo(Parcel in) {
        // id is an int and uid is a long, so swapping readInt and readLong here would misalign
        // every later field.
        id = in.readInt();
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        age = in.readInt();
        gradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleAvatarFrame = in.readString();
        type = in.readInt();
        title = in.readString();
        images = in.readString();
        href = in.readString();
        poster = in.readString();
        address = in.readString();
        city = in.readString();
        hidePublishingAddress = in.readInt();
        distance = in.readDouble();
        addtimeStr = in.readString();
        comments = in.readInt();
        isAtt = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild ApiUserVideo from a Parcel, and newArray
     * returns a null-filled array of the given size.
     */
    public static final Creator<ApiUserVideo> CREATOR = new Creator<ApiUserVideo>() {
        @Override
        public ApiUserVideo createFromParcel(Parcel in) {
            return new ApiUserVideo(in);
        }

        @Override
        public ApiUserVideo[] newArray(int size) {
            return new ApiUserVideo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means that no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        dest.writeInt(id);
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(gradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeString(nobleAvatarFrame);
        dest.writeInt(type);
        dest.writeString(title);
        // images is a single string, and writeString keeps a null value as null.
        dest.writeString(images);
        dest.writeString(href);
        dest.writeString(poster);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeInt(hidePublishingAddress);
        dest.writeDouble(distance);
        dest.writeString(addtimeStr);
        dest.writeInt(comments);
        dest.writeInt(isAtt);
    }
}
