/*
 * Describes one quality level of a video with its h264 and h265 urls, size and dimensions, and can
 * be passed through a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them; adding or moving a field means changing both in step, or later fields
 * are read from the wrong bytes.
 */
package com.tencent.jaltalor.data.model.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One definition (stream) of a video, as an SStreamInfo gives it.
 */
public class VideoStreamInfo implements Parcelable {

    public int bitrate;
    public String videoUrl;               // h264 播放地址
    public String mHevcUrl;               // h265 播放地址
    public String clarifyDesc;            // 清晰度名称
    public int levelType;                 // 清晰度等级
    public int heveCodecType;             // h265 解码类型
    public String playUrlConfData;
    public String h265PlayUrlConfData;
    public String playTimeShiftUrl;       // 时移播放地址
    public double fileSize;               // 视频文件大小
    public int width;
    public int height;

    public VideoStreamInfo() {
    }

    /**
     * Protected so outside code builds instances from a Parcel only through CREATOR.
     */
    protected VideoStreamInfo(Parcel in) {
        bitrate = in.readInt();
        videoUrl = in.readString();
        mHevcUrl = in.readString();
        clarifyDesc = in.readString();
        levelType = in.readInt();
        heveCodecType = in.readInt();
        playUrlConfData = in.readString();
        h265PlayUrlConfData = in.readString();
        playTimeShiftUrl = in.readString();
        // fileSize is a double and is read as one, matching writeDouble below; reading it as an
        // int would shift width and height.
        fileSize = in.readDouble();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bitrate);
        dest.writeString(videoUrl);
        dest.writeString(mHevcUrl);
        dest.writeString(clarifyDesc);
        dest.writeInt(levelType);
        dest.writeInt(heveCodecType);
        dest.writeString(playUrlConfData);
        dest.writeString(h265PlayUrlConfData);
        dest.writeString(playTimeShiftUrl);
        dest.writeDouble(fileSize);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // Returns 0: no field holds a file descriptor.
        return 0;
    }

    public static final Creator<VideoStreamInfo> CREATOR = new Creator<VideoStreamInfo>() {
        @Override
        public VideoStreamInfo createFromParcel(Parcel in) {
            return new VideoStreamInfo(in);
        }

        @Override
        public VideoStreamInfo[] newArray(int size) {
            // Gives an array of nulls that the Parcel then fills.
            return new VideoStreamInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints the h264 and h265 urls but not the conf data, time-shift url, size or dimensions.
        return "VideoStreamInfo{bitrate=" + bitrate + ", levelType=" + levelType + ", clarifyDesc=" + clarifyDesc
                + ", videoUrl=" + videoUrl + ", mHevcUrl=" + mHevcUrl + '}';
    }
}
