/*
 * Response record wrapping a list of SGameListItem at tag 0, which is skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGameListRsp extends JceStruct {
    static ArrayList<SGameListItem> cache_list = new ArrayList();
    public ArrayList<SGameListItem> list = null;

    static {
        // One empty SGameListItem serves as the element prototype when tag 0 is read, so each
        // element decodes as an SGameListItem.
        cache_list.add(new SGameListItem());
    }

    public SGetGameListRsp() {
    }

    public SGetGameListRsp(ArrayList<SGameListItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream out) {
        if (this.list != null) {
            out.write(this.list, 0);
        }
    }

    public void readFrom(JceInputStream in) {
        this.list = (ArrayList) in.read(cache_list, 0, false);
    }
}
