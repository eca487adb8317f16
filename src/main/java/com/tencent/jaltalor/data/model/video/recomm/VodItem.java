/*
 * Holds summary fields of one video with empty-string and zero defaults, and overwrites them from
 * a decoded protocol struct. writeDataFromjce casts its argument to SVodItem, so any other
 * JceStruct throws ClassCastException. It returns this, so calls can be chained.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;

public class VodItem {
    public String vid = "";//视频的id
    public String title = "";//视频的标题
    public long timeStamp = 0;//视频的时间戳
    public int duration = 0;//视频时长,秒为单位
    public int watch = 0;//观看人数
    public String coverUrl = "";//封面的地址
    public String appid = "";//来源appid
    public String rightTag = "";//标签

    public VodItem writeDataFromjce(JceStruct jceStruct) {
        SVodItem svodItem = (SVodItem) jceStruct;
        this.vid = svodItem.vid;
        this.title = svodItem.title;
        this.timeStamp = svodItem.timestamp;
        this.duration = svodItem.duration;
        this.watch = svodItem.watch;
        this.coverUrl = svodItem.cover_url;
        this.appid = svodItem.appid;
        // Reads the name of the nested right_tag, so right_tag must be non-null.
        this.rightTag = svodItem.right_tag.name;

        return this;
    }
}
