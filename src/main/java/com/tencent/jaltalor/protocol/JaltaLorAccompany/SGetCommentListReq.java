/*
 * Request body of five fields (anchor_id, skill_id, num, reverse, page_index) mapped to JCE tags 0
 * to 4. writeTo emits them in that order, and readFrom reads them back in the same ascending
 * order. Each field keeps its current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCommentListReq extends JceStruct {
    public long anchor_id = 0;
    public int num = 0;
    public int page_index = 0;
    public boolean reverse = false;
    public int skill_id = 0;

    public SGetCommentListReq() {
    }

    /**
     * Parameter order matches tag order, not field declaration order, which lists num and
     * page_index before skill_id.
     */
    public SGetCommentListReq(long anchor_id, int skill_id, int num, boolean reverse, int page_index) {
        this.anchor_id = anchor_id;
        this.skill_id = skill_id;
        this.num = num;
        this.reverse = reverse;
        this.page_index = page_index;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        jceOutputStream.write(this.skill_id, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.reverse, 3);
        jceOutputStream.write(this.page_index, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.skill_id = jceInputStream.read(this.skill_id, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.reverse = jceInputStream.read(this.reverse, 3, false);
        this.page_index = jceInputStream.read(this.page_index, 4, false);
    }
}
