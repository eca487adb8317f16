/*
 * Parcelable request that is sent to ChannelService.handleMessage through the binder. It carries a
 * type, a sub-command, flags, a timestamp, an optional text payload and a Bundle. writeToParcel
 * and parseParcel must agree on the order msgType, subCmd, flags, timestamp, payloadText, extras.
 * The reserved field is not carried, so the receiver always sees 0.
 */
package com.tencent.intervideo.nowproxy.proxyinner.channel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ToService implements Parcelable {

    public int reserved;
    public int msgType;
    public int subCmd;
    public int flags;
    public long timestamp;
    public String payloadText;
    public Bundle extras;
    public static final Parcelable.Creator<ToService> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return parseParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public ToService parseParcel(Parcel parcel) {
            ToService ts = new ToService();

            // Reads in the same order that writeToParcel writes; inserting a field on one side
            // only would shift every value after it.
            ts.msgType = parcel.readInt();
            ts.subCmd = parcel.readInt();
            ts.flags = parcel.readInt();
            // timestamp is written as a long, so it must be read with readLong, not readInt.
            ts.timestamp = parcel.readLong();
            // A null payloadText written with writeString comes back as null here.
            ts.payloadText = parcel.readString();
            ts.extras = parcel.readBundle();
            return ts;
        }

        public ToService[] createArray(int size) {
            ToService[] serviceArray = new ToService[size];
            return serviceArray;
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Any new field has to be added at the matching position in parseParcel as well.
        parcel.writeInt(msgType);
        parcel.writeInt(subCmd);
        parcel.writeInt(flags);
        parcel.writeLong(timestamp);
        parcel.writeString(payloadText);
        parcel.writeBundle(extras);
    }

}
