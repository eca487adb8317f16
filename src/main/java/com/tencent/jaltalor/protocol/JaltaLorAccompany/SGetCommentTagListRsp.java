/*
 * Response body wrapping a single list of SCommentTag on JCE tag 0. writeTo omits the tag when the
 * list is null, and readFrom decodes it with the static cache_tag_list, whose one blank
 * SCommentTag gives the decoder the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCommentTagListRsp extends JceStruct {
    static ArrayList<SCommentTag> cache_tag_list;
    public ArrayList<SCommentTag> tag_list = null;

    static {
        cache_tag_list = new ArrayList();
        cache_tag_list.add(new SCommentTag());
    }

    public SGetCommentTagListRsp() {
    }

    public SGetCommentTagListRsp(ArrayList<SCommentTag> tag_list) {
        this.tag_list = tag_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tag_list != null) {
            jceOutputStream.write(this.tag_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.tag_list = (ArrayList) jceInputStream.read(cache_tag_list, 0, false);
    }
}
