/*
 * Holds a full answer record for display: the answer's own fields as in AppUsersQuestionDo,
 * followed by a user's profile data (sex, nickname, age, role, avatar and badge images, signature,
 * poster), whether they are followed, the question content, a countdown in seconds and the asker's
 * uid. Instances are sent through a Parcel by writeToParcel and rebuilt by CREATOR through the
 * Parcel constructor, both walking the same 27 fields in the same order. cloneObj overwrites an
 * existing object with another's values.
 */
package com.britevan.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 问答明细表
 */
public class QuestionDoDetail implements Parcelable {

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

    /**
    * 0男 1女 2未设
    */
    public int sex;

    /**
    * 用户 昵称
    */
    public String userName;

    /**
    * 年龄
    */
    public int age;

    /**
    * 0用户 1主播
    */
    public int role;

    /**
    * 用户头像
    */
    public String avatar;

    /**
    * 等级头像
    */
    public String gradeImg;

    /**
    * 贵族等级头像
    */
    public String nobleGradeImg;

    /**
    * 贵族头像框
    */
    public String nobleAvatarFrame;

    /**
    * 认证标签
    */
    public String identLabel;

    /**
    * 个人签名
    */
    public String signature;

    /**
    * 海报
    */
    public String poster;

    /**
    * 角色名称
    */
    public String appraisename;

    /**
    * 问答时间
    */
    public String finishTimeStr;

    /**
    * 是否关注
    */
    public int isAtt;

    /**
    * 内容
    */
    public String content;

    /**
    * 剩余时间  秒  等待驳回倒计时
    */
    public long leaveSecondNum;

    /**
    * 提问人id
    */
    public long uid;

    public QuestionDoDetail(){

    }

    /**
     * The first ten reads match AppUsersQuestionDo's Parcel layout field for field, and the rest
     * follow writeToParcel's order; a new field has to be read here and written there at the same
     * position.
     */
    public QuestionDoDetail(Parcel in) {
        id = in.readLong();
        questionid = in.readLong();
        anchorid = in.readLong();
        long tmpWishFinishTime = in.readLong();
        // A null date was sent as -1 and arrives as null again.
        wishFinishTime = tmpWishFinishTime == -1 ? null : new Date(tmpWishFinishTime);
        long tmpFinishTime = in.readLong();
        finishTime = tmpFinishTime == -1 ? null : new Date(tmpFinishTime);
        voiceurl = in.readString();
        timeLong = in.readString();
        status = in.readLong();
        coin = in.readDouble();
        appraise = in.readString();
        // sex, age, role and isAtt are read as int and leaveSecondNum and uid as long, matching
        // their writes; reading an int slot with readLong would consume eight bytes instead of
        // four and shift every field after it.
        sex = in.readInt();
        userName = in.readString();
        age = in.readInt();
        role = in.readInt();
        avatar = in.readString();
        gradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleAvatarFrame = in.readString();
        identLabel = in.readString();
        signature = in.readString();
        poster = in.readString();
        appraisename = in.readString();
        finishTimeStr = in.readString();
        isAtt = in.readInt();
        content = in.readString();
        leaveSecondNum = in.readLong();
        uid = in.readLong();
    }

    /**
     * Assigns every one of the 27 fields, so a field added to the class but not here keeps the
     * target's old value after the copy; the Date fields are shared by reference between source
     * and target.
     */
    public static void cloneObj(QuestionDoDetail source, QuestionDoDetail target) {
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
        target.sex = source.sex;
        target.userName = source.userName;
        target.age = source.age;
        target.role = source.role;
        target.avatar = source.avatar;
        target.gradeImg = source.gradeImg;
        target.nobleGradeImg = source.nobleGradeImg;
        target.nobleAvatarFrame = source.nobleAvatarFrame;
        target.identLabel = source.identLabel;
        target.signature = source.signature;
        target.poster = source.poster;
        target.appraisename = source.appraisename;
        target.finishTimeStr = source.finishTimeStr;
        target.isAtt = source.isAtt;
        target.content = source.content;
        target.leaveSecondNum = source.leaveSecondNum;
        target.uid = source.uid;
    }

    public static final Creator<QuestionDoDetail> CREATOR = new Creator<QuestionDoDetail>() {
        @Override
        public QuestionDoDetail createFromParcel(Parcel in) {
            return new QuestionDoDetail(in);
        }

        @Override
        public QuestionDoDetail[] newArray(int size) {
            return new QuestionDoDetail[size];
        }
    };

    /**
     * No field is a file descriptor, so no content flags are reported.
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
            // Parcel has no null long, so a null Date is written as -1.
            dest.writeLong(wishFinishTime_tmp == null ? -1 :wishFinishTime_tmp.getTime());
            Date finishTime_tmp = this.finishTime;
            dest.writeLong(finishTime_tmp == null ? -1 :finishTime_tmp.getTime());
            dest.writeString(voiceurl);
            dest.writeString(timeLong);
            dest.writeLong(status);
            dest.writeDouble(coin);
            dest.writeString(appraise);
            dest.writeInt(sex);
            dest.writeString(userName);
            dest.writeInt(age);
            dest.writeInt(role);
            dest.writeString(avatar);
            dest.writeString(gradeImg);
            dest.writeString(nobleGradeImg);
            dest.writeString(nobleAvatarFrame);
            dest.writeString(identLabel);
            dest.writeString(signature);
            dest.writeString(poster);
            dest.writeString(appraisename);
            dest.writeString(finishTimeStr);
            dest.writeInt(isAtt);
            dest.writeString(content);
            // leaveSecondNum is a count of seconds rather than a timestamp, so it is written as a
            // raw long with no null mapping, unlike the two Dates above.
            dest.writeLong(leaveSecondNum);
            dest.writeLong(uid);
    }
}
