/*
 * Carries one event's id, name and link, writes them to an Android Parcel and reads them back, and
 * compares events by all three values.
 */
package com.tencent.jaltalor.data.model.videoevent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动数据实体
 */
public class EventInfo implements Parcelable {
    public int mId;
    public String mName;
    public String mUrl;

    public static final Creator<EventInfo> CREATOR = new Parcelable.Creator<EventInfo>() {

        @Override
        public EventInfo createFromParcel(Parcel source) {
            EventInfo book = new EventInfo();
            // Reads must follow the write order in writeToParcel, an int then two strings;
            // swapping the two string reads would quietly exchange name and URL.
            book.mId = source.readInt();
            book.mName = source.readString();
            book.mUrl = source.readString();
            return book;
        }

        @Override
        public EventInfo[] newArray(int size) {
            return new EventInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mUrl);
    }

    @Override
    public String toString() {
        return "mId : " + mId + " , mName : " + mName + " , mUrl : " + mUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (this == obj)
            return true;
        if (obj instanceof EventInfo) {
            EventInfo eventInfo = (EventInfo) obj;
            // Names and URLs are compared null-safely, so two events with id 3, a null name and
            // the same URL are equal.
            return mId == eventInfo.mId &&
                    (mName == null ? eventInfo.mName == null : mName.equals(eventInfo.mName)) &&
                    (mUrl == null ? eventInfo.mUrl == null : mUrl.equals(eventInfo.mUrl));
        }
        return false;
    }
}
