/*
 * Response holding an int return code and a list of SToutiaoCardItem entries as JCE tags 0 and 1;
 * readFrom must use the same tag numbers that writeTo emits, or the two sides will disagree on
 * which field is which.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询头条卡片配置 rsp
 */
public final class SQueryToutiaoCardConfRsp extends JceStruct {
    /**
     * 返回码
     */
    public int ret = 0;
    public ArrayList<SToutiaoCardItem> list = null;

    public SQueryToutiaoCardConfRsp() {
    }

    public SQueryToutiaoCardConfRsp(int ret, ArrayList<SToutiaoCardItem> list) {
        this.ret = ret;
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(ret, 0);
        // A null list is left out of the stream entirely, so a reader sees tag 1 as absent rather
        // than as an empty list.
        if (null != list) {
            jceOutputStream.write(list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        ret = jceInputStream.read(ret, 0, false);
        list = (ArrayList<SToutiaoCardItem>) jceInputStream.read(cache_list, 1, false);
    }

    /**
     * Static prototype handed to the reader for tag 1; its one SToutiaoCardItem element marks the
     * element type to decode, and since every instance shares it, it must not be modified.
     */
    static ArrayList<SToutiaoCardItem> cache_list;

    static {
        cache_list = new ArrayList<SToutiaoCardItem>();
        SToutiaoCardItem tmp_SToutiaoCardItem = new SToutiaoCardItem();
        cache_list.add(tmp_SToutiaoCardItem);
    }
}
