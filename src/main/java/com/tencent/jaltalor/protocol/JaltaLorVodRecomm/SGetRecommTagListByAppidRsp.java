/*
 * Wraps a list of SVodReadTagItem entries as JCE tag 0, leaving the tag out when the list is null
 * and reading it back as optional. A static one-element list gives readFrom the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;

public final class SGetRecommTagListByAppidRsp extends JceStruct {

    static ArrayList<SVodReadTagItem> cache_tag_list;

    public ArrayList<SVodReadTagItem> tag_list = null;

    public SGetRecommTagListByAppidRsp() {
    }

    public SGetRecommTagListByAppidRsp(ArrayList<SVodReadTagItem> tag_list) {
        this.tag_list = tag_list;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.tag_list != null) {
            jceoutputstream.write(this.tag_list, 0);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The unchecked cast assumes the stream builds a list of the sample's element type for tag
        // 0.
        this.tag_list = (ArrayList<SVodReadTagItem>) jceinputstream.read(cache_tag_list, 0, false);
    }

    static {
        cache_tag_list = new ArrayList<>();
        SVodReadTagItem item = new SVodReadTagItem();
        cache_tag_list.add(item);

    }
}
