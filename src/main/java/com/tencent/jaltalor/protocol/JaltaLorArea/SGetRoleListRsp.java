/*
 * Response wrapping a list of SRoleItem under JCE tag 0; a null list is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRoleListRsp extends JceStruct {
    /**
     * Static template with one blank SRoleItem, used only so readFrom's decoder knows the element
     * type; it is shared across all instances.
     */
    static ArrayList<SRoleItem> cache_list = new ArrayList();
    public ArrayList<SRoleItem> list = null;

    static {
        cache_list.add(new SRoleItem());
    }

    public SGetRoleListRsp() {
    }

    public SGetRoleListRsp(ArrayList<SRoleItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.list != null) {
            stream.write(this.list, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.list = (ArrayList) stream.read(cache_list, 0, false);
    }
}
