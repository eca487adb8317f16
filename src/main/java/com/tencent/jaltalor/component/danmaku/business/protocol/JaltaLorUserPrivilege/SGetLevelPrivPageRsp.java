/*
 * Response holding a list of SPrivDetail entries at JCE tag 0, decoded with a one-element
 * prototype list built in the static block.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取等级特权页
 */
public final class SGetLevelPrivPageRsp extends JceStruct {
    public ArrayList<SPrivDetail> priv_detail_list = null;

    public SGetLevelPrivPageRsp() {
    }

    public SGetLevelPrivPageRsp(ArrayList<SPrivDetail> priv_detail_list) {
        this.priv_detail_list = priv_detail_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so the stream then carries no tags at all.
        if (null != priv_detail_list) {
            jceOutputStream.write(priv_detail_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        priv_detail_list = (ArrayList<SPrivDetail>) jceInputStream.read(cache_priv_detail_list, 0, false);
    }

    static ArrayList<SPrivDetail> cache_priv_detail_list;

    static {
        // The single SPrivDetail added here only tells the reader the element type, and every
        // instance shares it.
        cache_priv_detail_list = new ArrayList<SPrivDetail>();
        SPrivDetail tmp_SPrivDetail = new SPrivDetail();
        cache_priv_detail_list.add(tmp_SPrivDetail);
    }
}
