/*
 * Describes one possible gift recipient: a target user id, name, head image, show and short-video
 * ids, room and anchor ids, a type and a selected flag. As a Parcelable it can be passed between
 * components. The Parcel constructor and writeToParcel walk the same nine fields in the same order
 * and types, so a new field must be added at the same point in both.
 */
package com.britevan.commonview.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 送礼对象
 */
public class SendGiftPeopleBean implements Parcelable {

    public long taggerUserId;
    public String name;
    public String headImage;
    public String showId;
    public long shortVideoId;
    public long roomId;
    public long anchorId;
    public int type;
    //1 选中 0 未选中
    public int selected;

    public SendGiftPeopleBean() {
    }

    /**
     * Because this constructor is protected, code outside the package reaches it only through
     * subclasses; other code rebuilds instances through CREATOR.
     */
    protected SendGiftPeopleBean(Parcel in) {
        taggerUserId = in.readLong();
        name = in.readString();
        headImage = in.readString();
        showId = in.readString();
        shortVideoId = in.readLong();
        roomId = in.readLong();
        anchorId = in.readLong();
        type = in.readInt();
        selected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taggerUserId);
        dest.writeString(name);
        dest.writeString(headImage);
        dest.writeString(showId);
        dest.writeLong(shortVideoId);
        dest.writeLong(roomId);
        dest.writeLong(anchorId);
        dest.writeInt(type);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {
        @Override
        public SendGiftPeopleBean createFromParcel(Parcel in) {
            return new SendGiftPeopleBean(in);
        }

        @Override
        public SendGiftPeopleBean[] newArray(int size) {
            return new SendGiftPeopleBean[size];
        }
    };
}
