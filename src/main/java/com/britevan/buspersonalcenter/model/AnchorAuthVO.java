/*
 * Carries an anchor's whole authentication record: profile text, figures, contact and price data,
 * identity fields and images, a one-to-one call setup, several lists and a video. It is the result
 * of authInfo and the argument of authUpdate and applyAuth, so one object is loaded, edited and
 * sent back. As a Parcelable it can also be passed between Android components. A Parcel holds no
 * field names, so the Parcel constructor and writeToParcel must keep the same order and read/write
 * types, or every later value shifts.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.busooolive.modelvo.PayCallPriceVO;
import java.util.ArrayList;
import java.util.List;

/**
 * 主播认证资料
 */
public class AnchorAuthVO implements Parcelable {

    public String avatar;
    public String portrait;
    public String nickName;
    public String signature;
    public String birthday;
    public String constellation;
    public String vocation;
    public int height;
    public double weight;
    public String sanwei;
    public String wechat;
    public double wechatPrice;
    public String realName;
    public String cerNo;
    public String idCardFrontView;
    public String idCardHandView;
    public String remarks;
    public PayCallOneVsOneVO payCall;
    public List<AnchorAuthDO> auchorAuthShowList;
    public List<UserInterestTabVO> myInterestList;
    public List<PayCallPriceVO> wechatPriceList;
    public List<PayCallPriceVO> videoPriceList;
    public List<PayCallPriceVO> voicePriceList;
    /** the verification video (AnchorVideoRecordActivity) */
    public String video;

    public AnchorAuthVO() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AnchorAuthVO(Parcel in) {
        avatar = in.readString();
        portrait = in.readString();
        nickName = in.readString();
        signature = in.readString();
        birthday = in.readString();
        constellation = in.readString();
        vocation = in.readString();
        height = in.readInt();
        // weight is a double while height is an int, so each needs its matching read call; reading
        // weight with readInt would misalign every field after it.
        weight = in.readDouble();
        sanwei = in.readString();
        wechat = in.readString();
        wechatPrice = in.readDouble();
        realName = in.readString();
        cerNo = in.readString();
        idCardFrontView = in.readString();
        idCardHandView = in.readString();
        remarks = in.readString();
        // The class loader of PayCallOneVsOneVO lets readParcelable find the class named in the
        // Parcel, and a null payCall comes back as null.
        payCall = in.readParcelable(PayCallOneVsOneVO.class.getClassLoader());
        auchorAuthShowList = in.createTypedArrayList(AnchorAuthDO.CREATOR);
        myInterestList = in.createTypedArrayList(UserInterestTabVO.CREATOR);
        // The price lists use writeList and readArrayList, which tag each element with its kind,
        // so the reader needs only a class loader, here AnchorAuthVO's, and no CREATOR.
        wechatPriceList = in.readArrayList(getClass().getClassLoader());
        videoPriceList = in.readArrayList(getClass().getClassLoader());
        voicePriceList = in.readArrayList(getClass().getClassLoader());
        // video is the last value on both sides, so a new field can be appended after it as long
        // as writeToParcel appends it at the same point.
        video = in.readString();
    }

    public static final Creator<AnchorAuthVO> CREATOR = new Creator<AnchorAuthVO>() {
        @Override
        public AnchorAuthVO createFromParcel(Parcel in) {
            return new AnchorAuthVO(in);
        }

        @Override
        public AnchorAuthVO[] newArray(int size) {
            return new AnchorAuthVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(portrait);
        dest.writeString(nickName);
        dest.writeString(signature);
        dest.writeString(birthday);
        dest.writeString(constellation);
        dest.writeString(vocation);
        dest.writeInt(height);
        dest.writeDouble(weight);
        dest.writeString(sanwei);
        dest.writeString(wechat);
        dest.writeDouble(wechatPrice);
        dest.writeString(realName);
        dest.writeString(cerNo);
        dest.writeString(idCardFrontView);
        dest.writeString(idCardHandView);
        dest.writeString(remarks);
        dest.writeParcelable(payCall, flags);
        // writeTypedList stores no class name per element, so the constructor must read these two
        // lists with the matching CREATORs.
        dest.writeTypedList(auchorAuthShowList);
        dest.writeTypedList(myInterestList);
        dest.writeList(wechatPriceList);
        dest.writeList(videoPriceList);
        dest.writeList(voicePriceList);
        dest.writeString(video);
    }
}
