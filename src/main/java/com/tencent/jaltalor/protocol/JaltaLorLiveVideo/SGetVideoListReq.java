/*
 * Describes a paged video-list query for one anchor as a JCE struct with five tagged fields, 0
 * through 4. writeTo emits the four primitive fields unconditionally and filter_vid only when
 * non-null. readFrom decodes each tag as optional, and absent numeric or boolean tags fall back to
 * the field's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVideoListReq extends JceStruct {
    public long anchor_id = 0;
    public int begin = 0;
    public String filter_vid = "";
    /**
     * Defaults to true, so a freshly built request that decodes without tag 3 keeps true rather
     * than false.
     */
    public boolean need_live = true;
    public int num = 0;

    public SGetVideoListReq() {
    }

    public SGetVideoListReq(long anchor_id, int begin, int num, boolean need_live, String filter_vid) {
        this.anchor_id = anchor_id;
        this.begin = begin;
        this.num = num;
        this.need_live = need_live;
        this.filter_vid = filter_vid;
    }

    /**
     * Tag numbers follow constructor parameter order, not declaration order: anchor_id 0, begin 1,
     * num 2, need_live 3, filter_vid 4.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        jceOutputStream.write(this.begin, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.need_live, 3);
        if (this.filter_vid != null) {
            jceOutputStream.write(this.filter_vid, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.begin = jceInputStream.read(this.begin, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.need_live = jceInputStream.read(this.need_live, 3, false);
        this.filter_vid = jceInputStream.readString(4, false);
    }
}
