/*
 * Holds a list of STeamGroupInfo records at tag 0 and total_num at tag 1; a static one-element
 * cache list tells readFrom which element type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTeamGroupInfoRsp extends JceStruct {
    static ArrayList<STeamGroupInfo> cache_list;
    public ArrayList<STeamGroupInfo> list = null;
    public int total_num = 0;

    static {
        cache_list = new ArrayList<>();
        cache_list.add(new STeamGroupInfo());
    }

    public SGetTeamGroupInfoRsp() {
    }

    public SGetTeamGroupInfoRsp(ArrayList<STeamGroupInfo> list, int total_num) {
        this.list = list;
        this.total_num = total_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
        // total_num is an int and is always written, even when the list is null and tag 0 is
        // skipped, so a reader can get a count without any list.
        jceOutputStream.write(this.total_num, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
        this.total_num = jceInputStream.read(this.total_num, 1, false);
    }
}
