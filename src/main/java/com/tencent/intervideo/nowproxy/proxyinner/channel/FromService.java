/*
 * Parcelable message that carries a message type, a sub-command and a Bundle across the binder.
 * writeToParcel and the creator's parseParcel must handle fields in the same order: msgType,
 * subCmd, extras. The reserved field is never written, so it always arrives as 0 on the receiving
 * side.
 */
package com.tencent.intervideo.nowproxy.proxyinner.channel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class FromService implements Parcelable {
    public int reserved;
    public int msgType;
    public int subCmd;
    public Bundle extras;
    /**
     * Declared with the raw Creator type, so the overridden methods return Object and delegate to
     * the typed helpers below.
     */
    public static final Parcelable.Creator<FromService> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return parseParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public FromService parseParcel(Parcel parcel) {
            FromService fs = new FromService();

            // The read order must match writeToParcel exactly, or every later field is read from
            // the wrong bytes.
            fs.msgType = parcel.readInt();
            fs.subCmd = parcel.readInt();
            fs.extras = parcel.readBundle();

            return fs;
        }

        public FromService[] createArray(int size) {
            FromService[] serviceArray = new FromService[size];
            return serviceArray;
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(msgType);
        parcel.writeInt(subCmd);
        parcel.writeBundle(extras);
    }

}
