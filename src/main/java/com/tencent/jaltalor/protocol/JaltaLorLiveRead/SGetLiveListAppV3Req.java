/*
 * Request for one page of the app live channel list, filtered by numeric and string tag ids and by
 * a stream level. writeTo emits six fields under tags 0 to 5, always writing the ints and skipping
 * null strings. readFrom reads all six as optional, in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取直播频道页列表V3
 */
public final class SGetLiveListAppV3Req extends JceStruct {
    /**
     * 页码
     */
    public int page_num = 0;
    /**
     * 要获取的直播个数
     */
    public int page_size = 0;
    public String appid = "";
    public int tag_id = 0;
    public String tag_id_str = "";
    /**
     * 流等级
     */
    public int stream_level_type = 0;

    public SGetLiveListAppV3Req() {
    }

    public SGetLiveListAppV3Req(int page_num, int page_size, String appid, int tag_id, String tag_id_str, int stream_level_type) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.appid = appid;
        this.tag_id = tag_id;
        this.tag_id_str = tag_id_str;
        this.stream_level_type = stream_level_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(page_num, 0);
        jceOutputStream.write(page_size, 1);
        if (null != appid) {
            jceOutputStream.write(appid, 2);
        }
        jceOutputStream.write(tag_id, 3);
        if (null != tag_id_str) {
            jceOutputStream.write(tag_id_str, 4);
        }
        jceOutputStream.write(stream_level_type, 5);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
        // readString takes no fallback value, so a missing tag 2 or 4 gives whatever the reader
        // returns for an absent tag. The int fields, by contrast, pass their current value in as
        // the fallback.
        this.appid = jceInputStream.readString(2, false);
        this.tag_id = jceInputStream.read(this.tag_id, 3, false);
        this.tag_id_str = jceInputStream.readString(4, false);
        this.stream_level_type = jceInputStream.read(this.stream_level_type, 5, false);
    }
}
