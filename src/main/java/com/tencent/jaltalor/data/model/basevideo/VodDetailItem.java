/*
 * Converts one on-demand video record into a serializable model holding playback, anchor,
 * counters, like state, report data and tags. fromJceData fills the fields in one pass and returns
 * the same instance. It hands playback to PlayBaseInfo and tags to VodTagItem.fromJceDatas; any
 * other struct type leaves the instance untouched.
 */
package com.tencent.jaltalor.data.model.basevideo;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.io.Serializable;
import java.util.List;

/**
 * 录播详情列表数据
 */

public class VodDetailItem implements BaseLiveOrVodData, Serializable {
    String TAG = "VodDetailItem";
    public String vid;
    public PlayBaseInfo playInfo;
    public String title;
    public String coverPic;
    public int videoDuration;
    public long anchorID;
    public String anchorNick;
    public String anchorFace;
    public long watchNum;
    public long zanNum;
    public List<VodTagItem> vodTagItems;
    public boolean hasZan;
    public AlgoData algoData;

    @Override
    public BaseLiveOrVodData fromJceData(JceStruct jceData) {
        if (jceData instanceof SVodDetailItem) {
            SVodDetailItem detailItem = (SVodDetailItem) jceData;
            vid = detailItem.vid;
            // A missing play_attr still gives a non-null PlayBaseInfo with an empty stream list.
            playInfo = (PlayBaseInfo) (new PlayBaseInfo()).fromJceData(detailItem.play_attr);
            title = detailItem.title;
            coverPic = detailItem.cover_pic;
            videoDuration = detailItem.duration;
            anchorID = detailItem.anchor_id;
            anchorNick = detailItem.anchor_nick;
            anchorFace = detailItem.anchor_face;
            watchNum = detailItem.watch_num;
            zanNum = detailItem.zan_num;
            // Only has_zan 1 means liked; 0 or any other value reads as not liked.
            hasZan = detailItem.has_zan == 1;
            algoData = new AlgoData(detailItem.report_info);
            // tag_list must be non-null because fromJceDatas iterates it directly; an empty list
            // gives an empty vodTagItems.
            vodTagItems = VodTagItem.fromJceDatas(detailItem.tag_list);
        }
        return this;
    }

    @Override
    public String toString() {
        // algoData is left out of the string.
        return "VodDetailItem{" +
                "vid='" + vid + '\'' +
                ", playBaseInfo=" + playInfo +
                ", title='" + title + '\'' +
                ", coverPic='" + coverPic + '\'' +
                ", videoDuration=" + videoDuration +
                ", anchorID=" + anchorID +
                ", anchorNick='" + anchorNick + '\'' +
                ", anchorFace='" + anchorFace + '\'' +
                ", watchNum=" + watchNum +
                ", zanNum=" + zanNum +
                ", vodTagItems=" + vodTagItems +
                ", hasZan=" + hasZan +
                '}';
    }
}
