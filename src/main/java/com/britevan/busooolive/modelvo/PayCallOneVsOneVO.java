/*
 * Carries the one-to-one call settings, coin values, media and two price lists, and can be written
 * to a Parcel with its lists intact. writeToParcel and the Parcel constructor must keep the same
 * field order and types.
 */
package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一对一通话设置
 */
public class PayCallOneVsOneVO implements Parcelable {

    public int liveState;
    public double videoCoin;
    public double voiceCoin;
    public double chatCoin;
    public String poster;
    public String video;
    public String videoImg;
    public String voice;
    public long voiceTime;
    /**
     * The elements are PayCallPriceVO, which is itself Parcelable, so writeList can store each
     * one.
     */
    public List<PayCallPriceVO> videoPriceList;
    public List<PayCallPriceVO> voicePriceList;

    public PayCallOneVsOneVO() {

    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PayCallOneVsOneVO(Parcel in) {
        liveState = in.readInt();
        videoCoin = in.readDouble();
        voiceCoin = in.readDouble();
        chatCoin = in.readDouble();
        poster = in.readString();
        video = in.readString();
        videoImg = in.readString();
        voice = in.readString();
        voiceTime = in.readLong();
        // readArrayList needs a class loader to find PayCallPriceVO's CREATOR for each element,
        // and a list that was written as null comes back as null.
        videoPriceList = in.readArrayList(getClass().getClassLoader());
        voicePriceList = in.readArrayList(getClass().getClassLoader());
    }

    public static final Creator<PayCallOneVsOneVO> CREATOR = new Creator<PayCallOneVsOneVO>() {
        @Override
        public PayCallOneVsOneVO createFromParcel(Parcel in) {
            return new PayCallOneVsOneVO(in);
        }

        @Override
        public PayCallOneVsOneVO[] newArray(int size) {
            return new PayCallOneVsOneVO[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means that nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(liveState);
        dest.writeDouble(videoCoin);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(chatCoin);
        dest.writeString(poster);
        dest.writeString(video);
        dest.writeString(videoImg);
        dest.writeString(voice);
        dest.writeLong(voiceTime);
        // writeList writes the list's size and then each element with its type, so the reader must
        // use a list read at this same position.
        dest.writeList(videoPriceList);
        dest.writeList(voicePriceList);
    }
}
