/*
 * Represents one on-demand tag as an id and a name that can be passed between Android components
 * as a Parcelable. Tags are built from the Jce list with fromJceDatas, or directly through the
 * constructors. The Parcel constructor and writeToParcel must handle id and then name in the same
 * order.
 */
package com.tencent.jaltalor.data.model.basevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播标签实体类
 */

public class VodTagItem implements Parcelable, BaseLiveOrVodData {
    public int id;
    public String name;

    public VodTagItem() {
    }

    public VodTagItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public BaseLiveOrVodData fromJceData(JceStruct jceStruct) {
        return null;
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<VodTagItem> CREATOR = new Creator<VodTagItem>() {
        @Override
        public VodTagItem createFromParcel(Parcel in) {
            return new VodTagItem(in);
        }

        @Override
        public VodTagItem[] newArray(int size) {
            return new VodTagItem[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side mixes
     * up the values.
     */
    protected VodTagItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Builds one VodTagItem per struct in input order. The list must be non-null, and an empty
     * list gives an empty result.
     */
    public static List<VodTagItem> fromJceDatas(ArrayList<SVodReadTagItem> jceDatas) {
        List<VodTagItem> vodTagItems = new ArrayList<>();
        for (SVodReadTagItem tagItem : jceDatas) {
            VodTagItem item = new VodTagItem();
            item.id = tagItem.id;
            item.name = tagItem.name;
            vodTagItems.add(item);
        }
        return vodTagItems;
    }

    @Override
    public String toString() {
        return "VodTagItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
