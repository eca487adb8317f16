/*
 * Carries a response with a list of qualification items and a query interval, encoded as JCE tags
 * 0 and 1. writeTo emits tag 0 only when the list is non-null. readFrom decodes both tags and
 * leaves query_interval at its current value when tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGQuerytAnchorPresentRsp extends JceStruct {
    /**
     * One default item gives the JCE reader a template for decoding list elements; it is shared by
     * every instance and is never sent.
     */
    static ArrayList<SQGAnchorPresentQualItem> cache_qual_list = new ArrayList();
    public int query_interval = 0;
    public ArrayList<SQGAnchorPresentQualItem> qual_list = null;

    static {
        cache_qual_list.add(new SQGAnchorPresentQualItem());
    }

    public SQGQuerytAnchorPresentRsp(ArrayList<SQGAnchorPresentQualItem> qual_list, int query_interval) {
        this.qual_list = qual_list;
        this.query_interval = query_interval;
    }

    public SQGQuerytAnchorPresentRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.qual_list != null) {
            jceOutputStream.write(this.qual_list, 0);
        }
        jceOutputStream.write(this.query_interval, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.qual_list = (ArrayList) jceInputStream.read(cache_qual_list, 0, false);
        this.query_interval = jceInputStream.read(this.query_interval, 1, false);
    }
}
