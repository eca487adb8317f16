/*
 * Combines one SVodReadTagItem at tag 0 with a list of SVodDetailItem entries at tag 1, both types
 * from the VodRead protocol package. Null members are omitted on write, and readFrom decodes both
 * tags as optional using the static samples below.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;

public final class STagTopicVodData extends JceStruct {
    /**
     * Sample struct handed to the reader so it knows which type to decode at tag 0.
     */
    static SVodReadTagItem cache_tag_info = new SVodReadTagItem();
    /**
     * Sample list whose single SVodDetailItem, added in the static block, gives the element type
     * for tag 1.
     */
    static ArrayList<SVodDetailItem> cache_vod_list = new ArrayList<>();
    public SVodReadTagItem tag_info = null;
    public ArrayList<SVodDetailItem> vod_list = null;

    public STagTopicVodData() {
    }

    public STagTopicVodData(SVodReadTagItem tag_info, ArrayList<SVodDetailItem> vod_list) {
        this.tag_info = tag_info;
        this.vod_list = vod_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tag_info != null) {
            jceOutputStream.write(this.tag_info, 0);
        }
        if (this.vod_list != null) {
            jceOutputStream.write(this.vod_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.tag_info = (SVodReadTagItem) jceInputStream.read(cache_tag_info, 0, false);
        this.vod_list = (ArrayList) jceInputStream.read(cache_vod_list, 1, false);
    }

    static {
        cache_vod_list.add(new SVodDetailItem());
    }
}
