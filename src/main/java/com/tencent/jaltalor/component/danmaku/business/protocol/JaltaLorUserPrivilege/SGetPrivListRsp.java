/*
 * Response carrying a list of SLevelPrivInfo entries under JCE tag 0. writeTo omits the tag when
 * the list is null. readFrom hands the static prototype list to the decoder so it knows which
 * element type to build.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPrivListRsp extends JceStruct {
    static ArrayList<SLevelPrivInfo> cache_priv_info_list = new ArrayList<SLevelPrivInfo>();

    static {
        // The one placeholder element tells the decoder which element type to build; an empty
        // prototype would carry no element type.
        cache_priv_info_list.add(new SLevelPrivInfo());
    }

    public ArrayList<SLevelPrivInfo> priv_info_list = null;  //所有等级权益信息

    public SGetPrivListRsp() {
    }

    public SGetPrivListRsp(ArrayList<SLevelPrivInfo> priv_info_list) {
        this.priv_info_list = priv_info_list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != priv_info_list) {
            os.write(priv_info_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.priv_info_list = (ArrayList<SLevelPrivInfo>) is.read(cache_priv_info_list, 0, false);
    }
}
