package com.britevan.videocommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of the chooser or the publish grid. An empty path is the add cell. num is the
 * picture's place among the chosen ones, from 1; 0 means not chosen.
 */
public class PictureChooseBean implements Parcelable {

    public String path;

    public int num;

    public PictureChooseBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    protected PictureChooseBean(Parcel in) {
        path = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureChooseBean> CREATOR = new Creator<PictureChooseBean>() {
        @Override
        public PictureChooseBean createFromParcel(Parcel in) {
            return new PictureChooseBean(in);
        }

        @Override
        public PictureChooseBean[] newArray(int size) {
            return new PictureChooseBean[size];
        }
    };
}
