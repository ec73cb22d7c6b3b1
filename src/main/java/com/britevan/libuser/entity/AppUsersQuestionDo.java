/*
 * Holds one anchor's answer to a user question, linked to it by questionid, as a Parcelable data
 * object. writeToParcel and the Parcel constructor must agree on the order of the ten fields, with
 * the two Date fields carried as epoch milliseconds. CREATOR is how Android rebuilds an instance
 * from a Parcel, and cloneObj overwrites every field of an existing target with a source's values.
 */
package com.britevan.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 回答表
 */
public class AppUsersQuestionDo implements Parcelable {

    /**
    * 回答表id
    */
    public long id;

    /**
    * 提问表id
    */
    public long questionid;

    /**
    * 主播id
    */
    public long anchorid;

    /**
    * 期望回答时间
    */
    public Date wishFinishTime;

    /**
    * 实际回答时间
    */
    public Date finishTime;

    /**
    * 语音
    */
    public String voiceurl;

    /**
    * 语音时长
    */
    public String timeLong;

    /**
    * 0等待驳回 1接收驳回 3接通通话  4完成回答 5已评价
    */
    public long status;

    /**
    * 每个金币多少元
    */
    public double coin;

    /**
    * 评论
    */
    public String appraise;

    public AppUsersQuestionDo(){

    }

    /**
     * Field order here mirrors writeToParcel exactly: id, questionid, anchorid, the two dates,
     * voiceurl, timeLong, status, coin, appraise; a mismatch in order or type on either side
     * misreads every later field.
     */
    public AppUsersQuestionDo(Parcel in) {
        id = in.readLong();
        questionid = in.readLong();
        anchorid = in.readLong();
        long tmpWishFinishTime = in.readLong();
        // A null date was written as -1 and is read back as null.
        wishFinishTime = tmpWishFinishTime == -1 ? null : new Date(tmpWishFinishTime);
        long tmpFinishTime = in.readLong();
        finishTime = tmpFinishTime == -1 ? null : new Date(tmpFinishTime);
        voiceurl = in.readString();
        timeLong = in.readString();
        status = in.readLong();
        coin = in.readDouble();
        appraise = in.readString();
    }

    /**
     * Both Date fields are copied as references, so source and target end up sharing the same Date
     * objects rather than holding copies.
     */
    public static void cloneObj(AppUsersQuestionDo source, AppUsersQuestionDo target) {
        target.id = source.id;
        target.questionid = source.questionid;
        target.anchorid = source.anchorid;
        target.wishFinishTime = source.wishFinishTime;
        target.finishTime = source.finishTime;
        target.voiceurl = source.voiceurl;
        target.timeLong = source.timeLong;
        target.status = source.status;
        target.coin = source.coin;
        target.appraise = source.appraise;
    }

    public static final Creator<AppUsersQuestionDo> CREATOR = new Creator<AppUsersQuestionDo>() {
        @Override
        public AppUsersQuestionDo createFromParcel(Parcel in) {
            return new AppUsersQuestionDo(in);
        }

        // Only allocates; each slot of the returned array starts as null.
        @Override
        public AppUsersQuestionDo[] newArray(int size) {
            return new AppUsersQuestionDo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag the Parcelable
     * contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(questionid);
            dest.writeLong(anchorid);
            Date wishFinishTime_tmp = this.wishFinishTime;
            // Null dates are written as -1, which the constructor reads back as null.
            dest.writeLong(wishFinishTime_tmp == null ? -1 :wishFinishTime_tmp.getTime());
            Date finishTime_tmp = this.finishTime;
            dest.writeLong(finishTime_tmp == null ? -1 :finishTime_tmp.getTime());
            dest.writeString(voiceurl);
            dest.writeString(timeLong);
            dest.writeLong(status);
            dest.writeDouble(coin);
            dest.writeString(appraise);
    }
}
