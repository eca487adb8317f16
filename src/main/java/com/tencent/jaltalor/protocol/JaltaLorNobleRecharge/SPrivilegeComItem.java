/*
 * Groups a privilege name at tag 0 with a list of SNobleRankBaseInfo entries at tag 1; both are
 * optional when read and are skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPrivilegeComItem extends JceStruct {
    /**
     * Template list holding one default SNobleRankBaseInfo; readFrom passes it so the decoder
     * knows how to build each element of tag 1.
     */
    static ArrayList<SNobleRankBaseInfo> cache_info_list = new ArrayList();
    public ArrayList<SNobleRankBaseInfo> info_list = null;
    public String privilege_name = "";

    static {
        SNobleRankBaseInfo sNobleRankBaseInfo = new SNobleRankBaseInfo();
        cache_info_list.add(sNobleRankBaseInfo);
    }

    public SPrivilegeComItem() {
    }

    public SPrivilegeComItem(String privilege_name, ArrayList<SNobleRankBaseInfo> info_list) {
        this.privilege_name = privilege_name;
        this.info_list = info_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.privilege_name != null) {
            jceOutputStream.write(this.privilege_name, 0);
        }
        if (this.info_list != null) {
            jceOutputStream.write(this.info_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.privilege_name = jceInputStream.readString(0, false);
        this.info_list = (ArrayList) jceInputStream.read(cache_info_list, 1, false);
    }
}
