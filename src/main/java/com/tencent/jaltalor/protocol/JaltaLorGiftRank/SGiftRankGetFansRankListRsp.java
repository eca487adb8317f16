/*
 * Response that carries a list of SGiftRankFansRankItem entries at JCE tag 0 and an
 * SGiftRankSwitchInfo at tag 1. writeTo and readFrom must use the same tag for each field. Static
 * sample objects built at class load tell the reader which element type and struct type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankGetFansRankListRsp extends JceStruct {
    public ArrayList<SGiftRankFansRankItem> list = null;

    public SGiftRankSwitchInfo switch_info = null;

    public SGiftRankGetFansRankListRsp() {
    }

    public SGiftRankGetFansRankListRsp(ArrayList<SGiftRankFansRankItem> list, SGiftRankSwitchInfo switch_info) {
        this.list = list;
        this.switch_info = switch_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the stream entirely rather than encoded as empty.
        if (null != this.list) {
            jceOutputStream.write(this.list, 0);
        }
        if (null != this.switch_info) {
            jceOutputStream.write(this.switch_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing false makes the tag optional, so a stream without tag 0 raises no error.
        this.list = (ArrayList<SGiftRankFansRankItem>) jceInputStream.read(cache_list, 0, false);
        this.switch_info = (SGiftRankSwitchInfo) jceInputStream.read(cache_switch_info, 1, false);
    }

    static ArrayList<SGiftRankFansRankItem> cache_list = new ArrayList<SGiftRankFansRankItem>();
    static SGiftRankSwitchInfo cache_switch_info;

    static {
        SGiftRankFansRankItem item = new SGiftRankFansRankItem();
        cache_list.add(item);
        cache_switch_info = new SGiftRankSwitchInfo();
    }
}
