/*
 * Response record holding a list of SCategoryOrGameItem entries at tag 0; a null list is omitted
 * on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCategoryAndGameListRsp extends JceStruct {
    static ArrayList<SCategoryOrGameItem> cache_cg_list = new ArrayList();
    public ArrayList<SCategoryOrGameItem> cg_list = null;

    static {
        // The seeded empty item is the prototype the list reader uses to decode each element of
        // tag 0 as an SCategoryOrGameItem.
        cache_cg_list.add(new SCategoryOrGameItem());
    }

    public SGetCategoryAndGameListRsp() {
    }

    public SGetCategoryAndGameListRsp(ArrayList<SCategoryOrGameItem> cg_list) {
        this.cg_list = cg_list;
    }

    public void writeTo(JceOutputStream out) {
        if (this.cg_list != null) {
            out.write(this.cg_list, 0);
        }
    }

    public void readFrom(JceInputStream in) {
        this.cg_list = (ArrayList) in.read(cache_cg_list, 0, false);
    }
}
