/*
 * Wraps a list of SServerItem under JCE tag 0; a null list is omitted on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPCServerList extends JceStruct {
    /**
     * One blank SServerItem marks the element type for decoding; the list is static, so every
     * instance shares it.
     */
    static ArrayList<SServerItem> cache_list = new ArrayList();
    public ArrayList<SServerItem> list = null;

    static {
        cache_list.add(new SServerItem());
    }

    public SPCServerList() {
    }

    public SPCServerList(ArrayList<SServerItem> list) {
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
