/*
 * Captures one on-demand playback download snapshot, extending AiDownloadProfile with chunk,
 * buffer, bitrate and play-time figures. parsePlayerDownloadProfile copies a player
 * QGAVDownloadProfile into it field by field, and toString writes most of the fields out for logs.
 */
package com.tencent.jaltalor.data.model.ai;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile;
import com.tencent.qgplayer.rtmpsdk.QGAVDownloadProfile;

import java.util.ArrayList;
import java.util.Arrays;

public class DemandAiDownloadProfile extends AiDownloadProfile {

    private static final String TAG = "DemandAiDownloadProfile";

    public float reward;//混合模式计算的的质量分数
    public float throughput;
    public float downloadTime;//有可能等于0
    /**
     * Boxed copy of the player's float array, built in parsePlayerDownloadProfile.
     */
    public ArrayList<Float> nextChunkSize;//只有一个元素
    public float remainChunks;
    public float bufferSize;
    public int nextChunkDuration;
    public int videoTotalChunknums;
    public float playBufferMaxChunkNums;//播放chunks缓冲总数
    public float playBufferCurChunkNums;//播放chunks缓冲累计数
    public int totalPlayTime;
    public int curPlayTime;
    public int curChunkBitrate;
    public int lastChunkBitrate;
    public int rebufferTime;
    public float[] nextChunkDurations;//下一个chunk的duration
    public float[][] nextChunkSizes;//下一个chunk码流的大小
    /**
     * Not set by parsePlayerDownloadProfile, so it stays 0 after parsing.
     */
    public long lastVideoArchIndex;//历史索引,一般是videoIndex+1
    public int clientEventType;//启动缓冲：1,缓冲结束:2，播放seek:3，切换清晰度:4，播放完毕:0。其他原因:默认0
    public long streamBitrate; //码率信息
    public float duration;//当前session已经播放的时长，包含缓冲播放(s)

    /**
     * Returns null for a null profile. Otherwise it returns a new object whose listed fields
     * mirror the profile, and any field not copied here, such as lastVideoArchIndex, keeps its
     * default.
     */
    @Nullable
    public static DemandAiDownloadProfile parsePlayerDownloadProfile(QGAVDownloadProfile profile) {
        if (profile != null) {
            DemandAiDownloadProfile demandAiDownloadProfile = new DemandAiDownloadProfile();
            // setTerminal comes from AiDownloadProfile; the player's terminal value is passed
            // through unchanged.
            demandAiDownloadProfile.setTerminal(profile.terminal);
            demandAiDownloadProfile.bufferSize = profile.bufferSize;
            demandAiDownloadProfile.downloadTime = profile.downloadTime;

            // Each float is boxed into a new list sized to the array, so later writes to the
            // player's array do not reach this list.
            demandAiDownloadProfile.nextChunkSize = new ArrayList<>(profile.nextChunkSize.length);
            for (float size : profile.nextChunkSize) {
                demandAiDownloadProfile.nextChunkSize.add(size);
            }

            demandAiDownloadProfile.reward = profile.reward;
            demandAiDownloadProfile.throughput = profile.throughput;
            demandAiDownloadProfile.nextChunkDuration = profile.nextChunkDuration;
            demandAiDownloadProfile.videoTotalChunknums = profile.videoTotalChunkNums;
            demandAiDownloadProfile.playBufferMaxChunkNums = profile.playBufferMaxchunkNums;
            demandAiDownloadProfile.playBufferCurChunkNums = profile.playBufferCurChunkNums;
            demandAiDownloadProfile.totalPlayTime = profile.totalPlayTime;
            demandAiDownloadProfile.curPlayTime = profile.curPlayTime;
            demandAiDownloadProfile.curChunkBitrate = profile.curChunkBitrate;
            demandAiDownloadProfile.lastChunkBitrate = profile.lastChunkBitrate;
            demandAiDownloadProfile.rebufferTime = profile.rebufferTime;

            demandAiDownloadProfile.remainChunks = profile.remainChunks;
            // These two arrays are assigned, not copied, so this object shares them with the
            // player profile.
            demandAiDownloadProfile.nextChunkDurations = profile.nextChunkDurations;
            demandAiDownloadProfile.nextChunkSizes = profile.nextChunkSizes;
            demandAiDownloadProfile.clientEventType = profile.clientEventType;
            demandAiDownloadProfile.streamBitrate = profile.streamBitrate;
            demandAiDownloadProfile.duration = profile.duration;

            return demandAiDownloadProfile;
        } else {
            return null;
        }
    }

    /**
     * Arrays.toString and deepToString print the elements of the one- and two-dimensional arrays;
     * streamBitrate and duration are not included.
     */
    @Override
    public String toString() {
        return super.toString() +
                " videoArchMask:" + getVideoArchMask() +
                " lastVideoArchIndex:" + lastVideoArchIndex +
                " reward:" + reward +
                " throughput:" + throughput +
                " downloadTime:" + downloadTime +
                " nextChunkSize:" + nextChunkSize.toString() +
                " remainChunks:" + remainChunks +
                " bufferSize:" + bufferSize +
                " nextChunkDuration:" + nextChunkDuration +
                " videoTotalChunknums:" + videoTotalChunknums +
                " playBufferMaxChunkNums:" + playBufferMaxChunkNums +
                " playBufferCurChunkNums:" + playBufferCurChunkNums +
                " totalPlayTime:" + totalPlayTime +
                " curPlayTime:" + curPlayTime +
                " curChunkBitrate:" + curChunkBitrate +
                " lastChunkBitrate:" + lastChunkBitrate +
                " rebufferTime:" + rebufferTime +
                " nextChunkDurations:" + Arrays.toString(nextChunkDurations) +
                " nextChunkSizes:" + Arrays.deepToString(nextChunkSizes) +
                " clientEventType:" + clientEventType;
    }
}
