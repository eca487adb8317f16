/*
 * Holds the playback attributes shared by live and on-demand items and expands the Jce stream list
 * into app-side stream entries. fromJceData copies the scalar fields and passes stream_infos to
 * StreamInfo.fromJceDatas, which builds a fresh list in the same order. An instance that is
 * created but never filled keeps an empty stream list rather than null.
 */
package com.tencent.jaltalor.data.model.basevideo;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播和点播通用播放实体
 */

public class PlayBaseInfo implements BaseLiveOrVodData, Serializable {

    public int type;
    public int provider;
    /**
     * Starts empty so an unfilled instance still has a list to iterate; fromJceData replaces it
     * rather than appending to it.
     */
    public List<StreamInfo> streamInfos = new ArrayList<>();
    public String vid;
    public String channelId;
    public int playDirection;

    @Override
    public BaseLiveOrVodData fromJceData(JceStruct jceStruct) {
        if (jceStruct instanceof SPlayBaseAttr) {
            SPlayBaseAttr jceData = (SPlayBaseAttr) jceStruct;
            type = jceData.play_type;
            provider = jceData.provider;
            vid = jceData.vid;
            channelId = jceData.channel_id;
            playDirection = jceData.hv_direction;
            // Replaces the list wholesale, so a second call discards the streams from the first.
            streamInfos = StreamInfo.fromJceDatas(jceData.stream_infos);
        }
        return this;
    }

    @Override
    public String toString() {
        return "PlayBaseInfo{" +
                "playType=" + type +
                ", provider=" + provider +
                ", streamInfos=" + streamInfos +
                ", vid='" + vid + '\'' +
                ", channelId='" + channelId + '\'' +
                ", playDirection=" + playDirection +
                '}';
    }

    /**
     * One playable quality level: plain and H.265 URLs with their configuration data, a time-shift
     * URL, file size, level and dimensions.
     */
    public static class StreamInfo implements Serializable {
        public int bitrate;
        public String playUrl;
        public String desc;
        public int hevcCodecType;
        public String h265PlayUrl;
        public String playUrlConfData;
        public String h265PlayUrlConfData;
        public String playTimeShiftUrl;
        public long fileSize;
        public int levelType = 0;
        public int width;
        public int height;

        /**
         * Builds one StreamInfo per struct in input order; for example, three bitrates in give
         * three entries at the same positions. The input must be non-null because it is iterated
         * directly, and an empty list gives an empty result.
         */
        public static List<StreamInfo> fromJceDatas(ArrayList<SStreamInfo> jceDatas) {
            List<StreamInfo> streamInfos = new ArrayList<>();
            for (SStreamInfo streamInfo : jceDatas) {
                StreamInfo info = new StreamInfo();
                info.bitrate = streamInfo.bitrate;
                info.playUrl = streamInfo.play_url;
                info.hevcCodecType = streamInfo.h265_decode_type;
                info.desc = streamInfo.desc;
                info.levelType = streamInfo.level_type;
                info.h265PlayUrl = streamInfo.h265_play_url;
                info.playUrlConfData = streamInfo.play_url_conf_data;
                info.h265PlayUrlConfData = streamInfo.h265_play_url_conf_data;
                info.playTimeShiftUrl = streamInfo.play_time_shift_url;
                info.fileSize = streamInfo.file_size;
                info.width = streamInfo.width;
                info.height = streamInfo.height;

                streamInfos.add(info);
            }
            return streamInfos;
        }

        @Override
        public String toString() {
            // Only bitrate, the two URLs, desc and the two configuration strings are printed;
            // size, dimensions, level, time-shift URL and codec type are left out.
            return "StreamInfo{" +
                    "bitrate=" + bitrate +
                    ", playUrl='" + playUrl + '\'' +
                    ", desc='" + desc + '\'' +
                    ", h265PlayUrl='" + h265PlayUrl + '\'' +
                    ", playUrlConfData='" + playUrlConfData + '\'' +
                    ", h265PlayUrlConfData='" + h265PlayUrlConfData + '\'' +
                    '}';
        }
    }
}
