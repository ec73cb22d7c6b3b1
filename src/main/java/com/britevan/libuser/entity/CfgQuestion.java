/*
 * Holds one entry of the question configuration, pairing a coin amount and an anchor count with a
 * name, sort key and unit label, and lets Android move it through a Parcel. The Parcel constructor
 * reads the six fields in the order writeToParcel writes them, with id as long, coin as double,
 * and sort and num as int, and cloneObj copies all six onto an existing object.
 */
package com.britevan.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 疑问库表
 */
public class CfgQuestion implements Parcelable {

    /**
    * 疑问库表id
    */
    public long id;

    /**
    * 多少金币
    */
    public double coin;

    /**
    * 排序
    */
    public int sort;

    /**
    * 选择几个主播
    */
    public int num;

    /**
    * 名称
    */
    public String name;

    /**
    * 个
    */
    public String numUnits;

    public CfgQuestion(){

    }

    public CfgQuestion(Parcel in) {
        id = in.readLong();
        coin = in.readDouble();
        sort = in.readInt();
        num = in.readInt();
        name = in.readString();
        numUnits = in.readString();
    }

    public static void cloneObj(CfgQuestion source, CfgQuestion target) {
        target.id = source.id;
        target.coin = source.coin;
        target.sort = source.sort;
        target.num = source.num;
        target.name = source.name;
        target.numUnits = source.numUnits;
    }

    public static final Creator<CfgQuestion> CREATOR = new Creator<CfgQuestion>() {
        @Override
        public CfgQuestion createFromParcel(Parcel in) {
            return new CfgQuestion(in);
        }

        @Override
        public CfgQuestion[] newArray(int size) {
            return new CfgQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            // Any change to this sequence or to a field's write type must be made in the
            // constructor too, or later fields are read from the wrong offset.
            dest.writeLong(id);
            dest.writeDouble(coin);
            dest.writeInt(sort);
            dest.writeInt(num);
            dest.writeString(name);
            dest.writeString(numUnits);
    }
}
