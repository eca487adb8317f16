/*
 * Wrapper holding only a list of SMedalItem at JCE tag 0. The list is skipped on write when null
 * and decoded through a static one-element prototype list.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMedalItemList extends JceStruct {
    static ArrayList<SMedalItem> cache_medal_list = new ArrayList<SMedalItem>();

    static {
        // The single default SMedalItem tells the decoder the element type of medal_list.
        cache_medal_list.add(new SMedalItem());
    }

    public ArrayList<SMedalItem> medal_list = null;//勋章列表

    public SMedalItemList() {
    }

    public SMedalItemList(ArrayList<SMedalItem> medal_list) {
        this.medal_list = medal_list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != medal_list) {
            os.write(medal_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.medal_list = (ArrayList<SMedalItem>) is.read(cache_medal_list, 0, false);
    }
}
