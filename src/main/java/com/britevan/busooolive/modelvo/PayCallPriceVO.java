package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of a price list (video, voice, chat or WeChat view): the id the setting calls send and
 * the coins it costs.
 */
public class PayCallPriceVO implements Parcelable {

    public long id;
    public double coin;

    public PayCallPriceVO() {
    }

    protected PayCallPriceVO(Parcel in) {
        id = in.readLong();
        coin = in.readDouble();
    }

    public static final Creator<PayCallPriceVO> CREATOR = new Creator<PayCallPriceVO>() {
        @Override
        public PayCallPriceVO createFromParcel(Parcel in) {
            return new PayCallPriceVO(in);
        }

        @Override
        public PayCallPriceVO[] newArray(int size) {
            return new PayCallPriceVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeDouble(coin);
    }
}
