/*
 * Represents one game in the game-manager lists, read from JSON by field name and passed between
 * Android components as a Parcelable. Items are ordered by sortIndex through compareTo, matched on
 * appid and name by customEqual, and duplicated through copy, as GetGameCfgResponse does when it
 * builds its merged game list.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏信息，对应的协议如下
 * <pre>
 *     {@link GetGameCfgResponse} 游戏列表内容
 *     {@link GetGameCfgResponse} 收藏模块内容
 * </pre>
 */
public class GameManagerGameItem implements Parcelable, IGameManagerItem, Comparable<GameManagerGameItem> {
    /**
     * Rebuilds each item through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<GameManagerGameItem> CREATOR = new Creator<GameManagerGameItem>() {
        @Override
        public GameManagerGameItem createFromParcel(Parcel in) {
            return new GameManagerGameItem(in);
        }

        @Override
        public GameManagerGameItem[] newArray(int size) {
            return new GameManagerGameItem[size];
        }
    };
    public String appid;
    public String gameName;
    public String imgUrl;
    public int sortIndex;
    public int gameType;  // 游戏类型
    public int hasLive; // 标识游戏是否存在直播
    public int hasVod; // 标识游戏是否存在视频
    public int is_show; // 这个游戏是否可用，0不可用 1 可用
    /**
     * Gson fills this field from the JSON key isFavorite.
     */
    @SerializedName("isFavorite")
    public boolean isFavorite; // 这个游戏是否是收藏的游戏
    public String redirectUrl;
    public String bigImgUrl;
    public String subTag; // 游戏子标签

    public GameManagerGameItem() {
    }

    public GameManagerGameItem(String appid, String gameName, int gameType, boolean isFavorite, String imgUrl, String bigImgUrl, String redirectUrl) {
        this.appid = appid;
        this.gameName = gameName;
        this.gameType = gameType;
        this.isFavorite = isFavorite;
        this.imgUrl = imgUrl;
        this.bigImgUrl = bigImgUrl;
        this.redirectUrl = redirectUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method but not the other shifts every later read onto the wrong value.
     */
    protected GameManagerGameItem(Parcel in) {
        appid = in.readString();
        gameName = in.readString();
        imgUrl = in.readString();
        sortIndex = in.readInt();
        gameType = in.readInt();
        hasLive = in.readInt();
        hasVod = in.readInt();
        is_show = in.readInt();
        // The flag travels as a single byte, 1 for true and 0 for false, matching the writeByte
        // call in writeToParcel.
        isFavorite = in.readByte() != 0;
        redirectUrl = in.readString();
        bigImgUrl = in.readString();
        subTag = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(gameName);
        dest.writeString(imgUrl);
        dest.writeInt(sortIndex);
        dest.writeInt(gameType);
        dest.writeInt(hasLive);
        dest.writeInt(hasVod);
        dest.writeInt(is_show);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeString(redirectUrl);
        dest.writeString(bigImgUrl);
        dest.writeString(subTag);
    }

    /**
     * Orders ascending by sortIndex, so an item with 3 sorts before one with 7. Equal indices
     * return 0, and Collections.sort is stable, so such items keep their earlier order. Comparing
     * rather than subtracting the two ints avoids overflow on extreme values.
     */
    @Override
    public int compareTo(@NonNull GameManagerGameItem another) {
        if (sortIndex > another.sortIndex) {
            return 1;
        } else if (sortIndex < another.sortIndex) {
            return -1;
        }
        return 0;
    }

    /**
     * 仅比较 appid 和 gameName
     */
    public boolean customEqual(GameManagerGameItem other) {
        // TextUtils.equals treats two nulls as equal, so two items with null appid and the same
        // name count as a match.
        return TextUtils.equals(appid, other.appid) &&
                TextUtils.equals(gameName, other.gameName);
    }

    /**
     * 拷贝一份副本
     */
    public GameManagerGameItem copy() {
        // Builds a new item and assigns each field listed below in turn; the String fields point
        // to the same objects, which cannot change.
        GameManagerGameItem copy = new GameManagerGameItem();
        copy.appid = appid;
        copy.gameName = gameName;
        copy.gameType = gameType;
        copy.imgUrl = imgUrl;
        copy.sortIndex = sortIndex;
        copy.hasLive = hasLive;
        copy.hasVod = hasVod;
        copy.is_show = is_show;
        copy.redirectUrl = redirectUrl;
        copy.bigImgUrl = bigImgUrl;
        copy.subTag = subTag;
        return copy;
    }

    @Override
    public String toString() {
        // Prints only appid and name, for example Item{id='123', name='abc'}.
        return "Item{" +
                "id='" + appid + '\'' +
                ", name='" + gameName + '\'' +
                '}';
    }
}
