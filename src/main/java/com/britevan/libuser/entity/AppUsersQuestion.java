/*
 * Holds one user question as a plain data object that Android can pass between components through
 * a Parcel. writeToParcel and the Parcel constructor handle the same nine fields in the same
 * order, and the CREATOR field is what the framework calls to rebuild an instance from that
 * stream. cloneObj copies every field from one existing object into another.
 */
package com.britevan.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 用户提问表
 */
public class AppUsersQuestion implements Parcelable {

    /**
    * 提问表
    */
    public long id;

    /**
    * 用户id
    */
    public long uid;

    /**
    * 提问时间
    */
    public Date addtime;

    /**
    * 提问内容
    */
    public String content;

    /**
    * 0未解决 1已解决
    */
    public long status;

    /**
    * 期望请多少个主播
    */
    public long num;

    /**
    * 主播完成的人数
    */
    public long finishNum;

    /**
    * 每个金币多少元
    */
    public double coin;

    /**
    * 时间（解决）
    */
    public String addtimeStr;

    public AppUsersQuestion(){

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side only shifts every later read onto the wrong bytes.
     */
    public AppUsersQuestion(Parcel in) {
        id = in.readLong();
        uid = in.readLong();
        long tmpAddtime = in.readLong();
        addtime = new Date(tmpAddtime);
        content = in.readString();
        status = in.readLong();
        num = in.readLong();
        finishNum = in.readLong();
        coin = in.readDouble();
        addtimeStr = in.readString();
    }

    /**
     * Copies field by field, so target ends up sharing the same addtime Date object with source;
     * changing that Date through one object is seen through the other.
     */
    public static void cloneObj(AppUsersQuestion source, AppUsersQuestion target) {
        target.id = source.id;
        target.uid = source.uid;
        target.addtime = source.addtime;
        target.content = source.content;
        target.status = source.status;
        target.num = source.num;
        target.finishNum = source.finishNum;
        target.coin = source.coin;
        target.addtimeStr = source.addtimeStr;
    }

    public static final Creator<AppUsersQuestion> CREATOR = new Creator<AppUsersQuestion>() {
        @Override
        public AppUsersQuestion createFromParcel(Parcel in) {
            return new AppUsersQuestion(in);
        }

        @Override
        public AppUsersQuestion[] newArray(int size) {
            return new AppUsersQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(uid);
            Date addtime_tmp = this.addtime;
            // The Date travels as its epoch milliseconds, which the constructor turns back into a
            // new Date.
            dest.writeLong(addtime_tmp == null ? 0 :addtime_tmp.getTime());
            dest.writeString(content);
            dest.writeLong(status);
            dest.writeLong(num);
            dest.writeLong(finishNum);
            dest.writeDouble(coin);
            dest.writeString(addtimeStr);
    }
}
