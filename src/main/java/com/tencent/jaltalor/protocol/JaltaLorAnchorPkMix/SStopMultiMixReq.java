/*
 * A request carrying a link id (tag 0) and a list of SMultiMixStreamInfo (tag 1). It matches
 * SStartMultiMixReq's first two tags but has no id list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SStopMultiMixReq extends JceStruct {
    /**
     * A one-element prototype list whose element tells the reader that tag 1 holds
     * SMultiMixStreamInfo structs.
     */
    static ArrayList<SMultiMixStreamInfo> cache_stream_info_list = new ArrayList();
    public String link_id = "";
    public ArrayList<SMultiMixStreamInfo> stream_info_list = null;

    static {
        cache_stream_info_list.add(new SMultiMixStreamInfo());
    }

    public SStopMultiMixReq() {

    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.link_id != null) {
            jceOutputStream.write(this.link_id, 0);
        }
        // A null list is omitted entirely. A non-null empty list is still written.
        if (this.stream_info_list != null) {
            jceOutputStream.write(this.stream_info_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.link_id = jceInputStream.readString(0, false);
        // Raw cast of the decoded list, whose element type was fixed by the prototype.
        this.stream_info_list = (ArrayList) jceInputStream.read(cache_stream_info_list, 1, false);
    }

    public SStopMultiMixReq(String linkId, ArrayList<SMultiMixStreamInfo> streamInfoList) {
        this.link_id = linkId;
        this.stream_info_list = streamInfoList;
    }
}
