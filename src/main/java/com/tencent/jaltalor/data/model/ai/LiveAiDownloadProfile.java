/*
 * Captures one live-stream GOP download snapshot, copied from the player's QGAVDownloadGopProfile.
 * The player's event type is packed into the high bits of bufferTime. toString unpacks those bits
 * again, printing them as a separate bufferTime and clientEventType.
 */
package com.tencent.jaltalor.data.model.ai;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile;
import com.tencent.qgplayer.rtmpsdk.QGAVDownloadGopProfile;

public class LiveAiDownloadProfile extends AiDownloadProfile {

    /**
     * The low 24 bits of bufferTime hold the buffer time and the bits from 24 up hold event flags,
     * so the buffer time must stay below 16,777,216 to keep the two apart.
     */
    private static final int BUFFER_TIME_MASK = 0xffffff;
    private static final int BUFFER_TIME_MASK_OFFSET = 24;
    /**
     * After a right shift by 24 these read as 4 for force switch, 1 for force report and 3 for
     * report-before. The flags are ORed together, so event bits 4 and 16 give 5.
     */
    private static final int EVENT_FORCE_SWITCH = 0x4000000;
    private static final int EVENT_FORCE_REPORT = 0x1000000;
    private static final int EVENT_FORCE_REPORT_BEFORE = 0x3000000;

    public float throughput;
    public float bufferSize;
    public long videoMask;  // 算法过来的videoIndex是videoMask的下标
    public long curVideoIndex;
    public float videoRecvBitrate;
    public float videoRecvDuration;
    public float videoDownloadTime;
    public long curGopBitrate;
    public long lastGopBitrate;
    public int bufferTime;
    public int clientModeType;  // 客户端的模式，0:常规, 1:秒开, 2:追帧, 3:极速, 4:低延迟
    public int lastStreamClarity; // 上次下载的Gop的码率ID

    @Nullable
    public static LiveAiDownloadProfile parsePlayerDownloadProfile(QGAVDownloadGopProfile profile) {
        if (profile != null) {
            LiveAiDownloadProfile aiProfile = new LiveAiDownloadProfile();
            aiProfile.setTerminal(profile.terminal);
            // maxThroughput feeds throughput and avgThroughput feeds videoRecvBitrate. videoMask,
            // the GOP bitrates and clientModeType are not set here.
            aiProfile.throughput = profile.maxThroughput;
            aiProfile.bufferSize = profile.bufferSizeMs;
            aiProfile.curVideoIndex = profile.curStreamClarity;
            aiProfile.videoRecvBitrate = profile.avgThroughput;
            aiProfile.videoRecvDuration = profile.gopPlayTimeMs;
            aiProfile.videoDownloadTime = profile.downloadTimeMs;
            // The value is cast to int before the event bits are ORed in.
            aiProfile.bufferTime = (int) profile.bufferTime;
            aiProfile.lastStreamClarity = profile.lastStreamClarity;
            // 事件类型编码在bufferTime的高位
            if ((profile.eventType & 4) != 0) {
                aiProfile.bufferTime |= EVENT_FORCE_REPORT;
            }
            if ((profile.eventType & 8) != 0) {
                aiProfile.bufferTime |= EVENT_FORCE_REPORT_BEFORE;
            }
            if ((profile.eventType & 16) != 0) {
                aiProfile.bufferTime |= EVENT_FORCE_SWITCH;
            }

            return aiProfile;
        }
        return null;
    }

    /**
     * For example, bufferTime 1500 with event bit 8 is stored as 1500 | 0x3000000 and prints as
     * bufferTime=1500 and clientEventType=3.
     */
    @Override
    public String toString() {
        return super.toString() +
                ", throughput=" + throughput +
                ", bufferSize=" + bufferSize +
                ", videoBitrate=" + getVideoBitrates() +
                ", videoMask=" + videoMask +
                ", curVideoIndex=" + curVideoIndex +
                ", videoRecvBitrate=" + videoRecvBitrate +
                ", videoRecvDuration=" + videoRecvDuration +
                ", videoDownloadTime=" + videoDownloadTime +
                ", curGopBitrate=" + curGopBitrate +
                ", lastGopBitrate=" + lastGopBitrate +
                ", bufferTime=" + (bufferTime & BUFFER_TIME_MASK) +
                ", clientModeType=" + clientModeType +
                ", clientEventType=" + (((bufferTime & ~BUFFER_TIME_MASK) >> BUFFER_TIME_MASK_OFFSET)) +
                '}';
    }
}
