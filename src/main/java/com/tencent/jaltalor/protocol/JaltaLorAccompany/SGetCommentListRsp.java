/*
 * Response body pairing a list of SAccompanyCommentItem with last_comment_id, total and is_end on
 * JCE tags 0 to 3. writeTo omits the two null-able references (the list and the string) when they
 * are null and writes the two ints on every call. readFrom decodes the list using the shared
 * cache_list prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCommentListRsp extends JceStruct {
    /**
     * Filled below with one blank SAccompanyCommentItem that readFrom hands to the decoder so it
     * knows the element type; decoding tag 0 relies on that element being there.
     */
    static ArrayList<SAccompanyCommentItem> cache_list;
    public int is_end = 0;
    public String last_comment_id = "";
    public ArrayList<SAccompanyCommentItem> list = null;
    public int total = 0;

    static {
        cache_list = new ArrayList();
        cache_list.add(new SAccompanyCommentItem());
    }

    public SGetCommentListRsp() {
    }

    public SGetCommentListRsp(ArrayList<SAccompanyCommentItem> list, String last_comment_id, int total, int is_end) {
        this.list = list;
        this.last_comment_id = last_comment_id;
        this.total = total;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
        if (this.last_comment_id != null) {
            jceOutputStream.write(this.last_comment_id, 1);
        }
        jceOutputStream.write(this.total, 2);
        jceOutputStream.write(this.is_end, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
        // readString takes no fallback argument, so the "" initial value is not kept when tag 1 is
        // absent.
        this.last_comment_id = jceInputStream.readString(1, false);
        this.total = jceInputStream.read(this.total, 2, false);
        this.is_end = jceInputStream.read(this.is_end, 3, false);
    }
}
