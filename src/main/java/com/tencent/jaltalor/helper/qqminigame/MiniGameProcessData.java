/*
 * Holds the login, app and device details a mini game process needs, and moves them across
 * processes as a Parcelable. writeToParcel writes fifteen values in a fixed order. Both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order, so a field
 * added, removed or moved must change all three together.
 */
package com.tencent.jaltalor.helper.qqminigame;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public class MiniGameProcessData implements Parcelable {

    /**
     * Leaves every field at its declared default, such as empty strings and an x5CoreVersion of 1.
     */
    public MiniGameProcessData() {
    }

    protected MiniGameProcessData(Parcel in) {
        // A boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isLogin = in.readByte() != 0;
        loginType = in.readInt();
        // The @NotNull markers on the string fields are not checked here, so a null written by the
        // sender reads back as null.
        uid = in.readString();
        uinOrOpenId = in.readString();
        userNick = in.readString();
        openId = in.readString();
        appidQQ = in.readString();
        appidWechat = in.readString();
        payOpenKey = in.readString();
        payToken = in.readString();
        appVersion = in.readString();
        wnsQua = in.readString();
        isDebugVersion = in.readByte() != 0;
        imei = in.readString();
        x5CoreVersion = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * Reads into an existing instance in the same order as the constructor, overwriting every
     * field.
     */
    public void readFromParcel(Parcel parcel) {
        isLogin = parcel.readByte() != 0;
        loginType = parcel.readInt();
        uid = parcel.readString();
        uinOrOpenId = parcel.readString();
        userNick = parcel.readString();
        openId = parcel.readString();
        appidQQ = parcel.readString();
        appidWechat = parcel.readString();
        payOpenKey = parcel.readString();
        payToken = parcel.readString();
        appVersion = parcel.readString();
        wnsQua = parcel.readString();
        isDebugVersion = parcel.readByte() != 0;
        imei = parcel.readString();
        x5CoreVersion = parcel.readInt();
    }

    /**
     * The flags argument is ignored; the field order here is the contract both readers follow.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isLogin ? 1 : 0));
        parcel.writeInt(loginType);
        parcel.writeString(uid);
        parcel.writeString(uinOrOpenId);
        parcel.writeString(userNick);
        parcel.writeString(openId);
        parcel.writeString(appidQQ);
        parcel.writeString(appidWechat);
        parcel.writeString(payOpenKey);
        parcel.writeString(payToken);
        parcel.writeString(appVersion);
        parcel.writeString(wnsQua);
        parcel.writeByte((byte) (isDebugVersion ? 1 : 0));
        parcel.writeString(imei);
        parcel.writeInt(x5CoreVersion);
    }

    // 是否已登录
    public boolean isLogin = false;
    // 当前登录的类型
    public int loginType = 0;
    // 当前登录的uid
    @NotNull
    public String uid = "";
    // QQ登录的uin，微信登录的openid
    @NotNull
    public String uinOrOpenId = "";
    //用户昵称
    @NotNull
    public String userNick = "";
    // openid
    @NotNull
    public String openId = "";
    // 小游戏appid-QQ
    @NotNull
    public String appidQQ = "";
    // 小游戏appid-微信
    @NotNull
    public String appidWechat = "";
    // 鉴权key
    @NotNull
    public String payOpenKey = "";
    // 鉴权token
    @NotNull
    public String payToken = "";
    //App版本号
    @NotNull
    public String appVersion = "";
    // wnsQua
    @NotNull
    public String wnsQua = "";
    // App是否是测试版
    public boolean isDebugVersion = false;
    // imei
    @NotNull
    public String imei = "";
    // QQ X5内核版本
    public int x5CoreVersion = 1;

    public static final Creator<MiniGameProcessData> CREATOR = new Creator<MiniGameProcessData>() {
        @Override
        public MiniGameProcessData createFromParcel(Parcel in) {
            // Hands off to the protected constructor, which reads exactly the values writeToParcel
            // wrote.
            return new MiniGameProcessData(in);
        }

        @Override
        public MiniGameProcessData[] newArray(int size) {
            return new MiniGameProcessData[size];
        }
    };
}
