/*
 * Holds a list of EventInfo entries, sends it across an Android Parcel as a single list and
 * rebuilds it on the other side, and compares two details by their lists.
 */
package com.tencent.jaltalor.data.model.videoevent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EventDetail implements Parcelable {

    public ArrayList<EventInfo> mEventList;

    public static final Creator<EventDetail> CREATOR = new Parcelable.Creator<EventDetail>() {

        @Override
        public EventDetail createFromParcel(Parcel source) {
            EventDetail book = new EventDetail();
            // readArrayList uses this class's loader to resolve the Parcelable classes of the
            // elements, and it must read the single list that writeToParcel wrote.
            book.mEventList = source.readArrayList(EventDetail.class.getClassLoader());
            return book;
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mEventList);
    }

    @Override
    public String toString() {
        return "mEventList ：" + mEventList;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof EventDetail) {
            EventDetail detail = (EventDetail) obj;
            // List equality compares element by element with EventInfo.equals, and two null lists
            // count as equal.
            return mEventList == null ? detail.mEventList == null : mEventList.equals(detail.mEventList);
        }

        return false;
    }

}
