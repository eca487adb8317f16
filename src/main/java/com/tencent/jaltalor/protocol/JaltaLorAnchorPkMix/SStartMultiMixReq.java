/*
 * A request carrying a link id, a list of SMultiMixStreamInfo and a list of Long ids, under tags
 * 0, 1 and 2. Either list may be null and is then omitted from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SStartMultiMixReq extends JceStruct {
    /**
     * Prototype lists for readFrom. The JCE reader takes the first element of each to learn the
     * element type, which is why the static block puts exactly one element in each list.
     */
    static ArrayList<Long> cache_anchor_id_list = new ArrayList();
    static ArrayList<SMultiMixStreamInfo> cache_stream_info_list = new ArrayList();
    public ArrayList<Long> anchor_id_list = null;
    public String link_id = "";
    public ArrayList<SMultiMixStreamInfo> stream_info_list = null;

    static {
        cache_stream_info_list.add(new SMultiMixStreamInfo());
        // A boxed zero marks the tag 2 elements as longs. Its value is never used as data.
        cache_anchor_id_list.add(Long.valueOf(0));
    }

    public SStartMultiMixReq() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.link_id != null) {
            jceOutputStream.write(this.link_id, 0);
        }
        if (this.stream_info_list != null) {
            jceOutputStream.write(this.stream_info_list, 1);
        }
        if (this.anchor_id_list != null) {
            jceOutputStream.write(this.anchor_id_list, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.link_id = jceInputStream.readString(0, false);
        // Raw ArrayList casts are needed because the reader returns an untyped list. Element types
        // come from the prototypes above.
        this.stream_info_list = (ArrayList) jceInputStream.read(cache_stream_info_list, 1, false);
        this.anchor_id_list = (ArrayList) jceInputStream.read(cache_anchor_id_list, 2, false);
    }

    public SStartMultiMixReq(String linkId, ArrayList<SMultiMixStreamInfo> streamInfoList, ArrayList<Long> anchorIdList) {
        this.link_id = linkId;
        this.stream_info_list = streamInfoList;
        this.anchor_id_list = anchorIdList;
    }
}
