/*
 * One page of SToutiaoItemCms entries at tag 0, with has_more and total_num ints at tags 1 and 2.
 * The list is written only when non-null, while the two ints are always written. readFrom decodes
 * the list through cache_toutiao_list, whose one default item built in the static block supplies
 * the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetToutiaoListCmsRsp extends JceStruct {
    static ArrayList<SToutiaoItemCms> cache_toutiao_list = new ArrayList();
    public int has_more = 0;
    public ArrayList<SToutiaoItemCms> toutiao_list = null;
    public int total_num = 0;

    static {
        cache_toutiao_list.add(new SToutiaoItemCms());
    }

    public SGetToutiaoListCmsRsp() {
    }

    /**
     * Arguments are ordered list, has_more, total_num to match tags 0, 1 and 2; has_more and
     * total_num are both int, so a swap compiles.
     */
    public SGetToutiaoListCmsRsp(ArrayList<SToutiaoItemCms> toutiao_list, int has_more, int total_num) {
        this.toutiao_list = toutiao_list;
        this.has_more = has_more;
        this.total_num = total_num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.toutiao_list != null) {
            jceOutputStream.write(this.toutiao_list, 0);
        }
        jceOutputStream.write(this.has_more, 1);
        jceOutputStream.write(this.total_num, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.toutiao_list = (ArrayList) jceInputStream.read(cache_toutiao_list, 0, false);
        this.has_more = jceInputStream.read(this.has_more, 1, false);
        this.total_num = jceInputStream.read(this.total_num, 2, false);
    }
}
