/*
 * Carries a list of STopGameTabItem tabs plus ret_code and type under JCE tags 0, 1 and 2. The
 * list is skipped when null; both ints are written unconditionally and, on read, keep their
 * current values if their tags are missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STopGameTab extends JceStruct {
    /**
     * Sample list; its one STopGameTabItem tells the reader what to build for each element of tag
     * 0.
     */
    static ArrayList<STopGameTabItem> cache_tab_list = new ArrayList<>();
    public ArrayList<STopGameTabItem> tab_list = null;
    public int ret_code = 0;
    public int type = 0;

    public STopGameTab() {
    }

    public STopGameTab(ArrayList<STopGameTabItem> tab_list, int ret_code, int type) {
        this.tab_list = tab_list;
        this.ret_code = ret_code;
        this.type = type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tab_list != null) {
            jceOutputStream.write(this.tab_list, 0);
        }
        jceOutputStream.write(this.ret_code, 1);
        jceOutputStream.write(this.type, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.tab_list = (ArrayList) jceInputStream.read(cache_tab_list, 0, false);
        this.ret_code = jceInputStream.read(this.ret_code, 1, false);
        this.type = jceInputStream.read(this.type, 2, false);
    }

    static {
        cache_tab_list.add(new STopGameTabItem());
    }
}
