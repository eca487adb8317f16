/*
 * Reply holding a list of SJoinDeclarationItem under tag 0, encoded and decoded through JCE.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetJoinDeclarationRsp extends JceStruct {

    public ArrayList<SJoinDeclarationItem> vec_list = null;

    public SGetJoinDeclarationRsp() {
    }

    public SGetJoinDeclarationRsp(ArrayList<SJoinDeclarationItem> vec_list) {
        this.vec_list = vec_list;
    }

    public void writeTo(JceOutputStream jos) {
        // A null list is skipped, so the encoded reply can be empty.
        if (null != this.vec_list) {
            jos.write(this.vec_list, 0);
        }
    }

    /**
     * One default SJoinDeclarationItem in this shared list tells the stream call in readFrom which
     * element type to decode.
     */
    static ArrayList<SJoinDeclarationItem> cache_vec_list = new ArrayList<SJoinDeclarationItem>();

    static {
        SJoinDeclarationItem item = new SJoinDeclarationItem();
        cache_vec_list.add(item);
    }

    public void readFrom(JceInputStream jis) {
        this.vec_list = (ArrayList<SJoinDeclarationItem>) jis.read(cache_vec_list, 0, false);
    }
}
