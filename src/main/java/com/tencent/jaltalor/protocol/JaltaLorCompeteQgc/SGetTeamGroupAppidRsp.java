/*
 * Serializes a list of STeamGroupAppid records at JCE tag 0; writeTo skips a null list, and
 * readFrom rebuilds the list using the static one-element cache as its element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTeamGroupAppidRsp extends JceStruct {
    static ArrayList<STeamGroupAppid> cache_list;
    public ArrayList<STeamGroupAppid> list = null;

    static {
        // The single blank element is a type template for readFrom; it is shared by all instances
        // and is not part of any encoded message.
        cache_list = new ArrayList<>();
        cache_list.add(new STeamGroupAppid());
    }

    public SGetTeamGroupAppidRsp() {
    }

    public SGetTeamGroupAppidRsp(ArrayList<STeamGroupAppid> list) {
        this.list = list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
    }
}
