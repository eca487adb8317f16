/*
 * A Parcelable record of statistics for one downloaded GOP: stream clarity ids, download latency,
 * throughput, buffer level, play time and the event type that triggered the report. All fields are
 * public, mutable and unvalidated. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. toString
 * prints name:value pairs separated by semicolons.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.os.Parcel;
import android.os.Parcelable;

public class QGAVDownloadGopProfile implements Parcelable {
    /**
     * 是否是结束信号
     */
    public boolean terminal;

    // 当前gop的码流的清晰度id
    public int curStreamClarity;

    // 最近一次gop的码流的清晰度id
    public int lastStreamClarity;


    // 本次下载时延, 单位是ms
    public float downloadTimeMs;

    // 历史最大下载速度
    public float maxThroughput;

    // 历史平均下载速度
    public float avgThroughput;

    // 当前缓存大小, 单位是ms
    public float bufferSizeMs;

    /**
     * Has no stated unit, unlike bufferSizeMs. It is parcelled as a long right after bufferSizeMs.
     */
    public long bufferTime;

    // 当前播放时间, 单位是ms
    public long gopPlayTimeMs;

    // 触发上报的原因
    public int eventType;

    /**
     * Leaves every field at its Java default (false or 0) for the caller to fill in.
     */
    public QGAVDownloadGopProfile() {
    }


    /**
     * Must mirror writeToParcel field by field. Changing the order or type of a field on one side
     * only shifts every later read.
     */
    protected QGAVDownloadGopProfile(Parcel in) {
        // The boolean travels as a byte, and any nonzero value reads back as true.
        terminal = in.readByte() != 0;
        curStreamClarity = in.readInt();
        lastStreamClarity = in.readInt();
        downloadTimeMs = in.readFloat();
        maxThroughput = in.readFloat();
        avgThroughput = in.readFloat();
        bufferSizeMs = in.readFloat();
        bufferTime = in.readLong();
        gopPlayTimeMs = in.readLong();
        eventType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (terminal ? 1 : 0));
        dest.writeInt(curStreamClarity);
        dest.writeInt(lastStreamClarity);
        dest.writeFloat(downloadTimeMs);
        dest.writeFloat(maxThroughput);
        dest.writeFloat(avgThroughput);
        dest.writeFloat(bufferSizeMs);
        dest.writeLong(bufferTime);
        dest.writeLong(gopPlayTimeMs);
        dest.writeInt(eventType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "terminal:" + terminal + ";"
                + "curStreamClarity:" + curStreamClarity + ";"
                + "lastStreamClarity:" + lastStreamClarity + ";"
                + "downloadTimeMs:" + downloadTimeMs + ";"
                + "maxThroughput:" + maxThroughput + ";"
                + "avgThroughput:" + avgThroughput + ";"
                + "bufferSizeMs:" + bufferSizeMs + ";"
                + "bufferTime:" + bufferTime + ";"
                + "gopPlayTimeMs:" + gopPlayTimeMs + ";"
                + "eventType:" + eventType;
    }

    public static final Creator<QGAVDownloadGopProfile> CREATOR = new Creator<QGAVDownloadGopProfile>() {
        @Override
        public QGAVDownloadGopProfile createFromParcel(Parcel source) {
            return new QGAVDownloadGopProfile(source);
        }

        @Override
        public QGAVDownloadGopProfile[] newArray(int size) {
            // The slots in the returned array are null.
            return new QGAVDownloadGopProfile[size];
        }
    };
}
