/*
 * Wraps a list of STopMenuItem entries under JCE tag 0, omitted on write when null and read back
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STopMenu extends JceStruct {
    /**
     * Sample list; its single STopMenuItem gives the reader the element type for tag 0.
     */
    static ArrayList<STopMenuItem> cache_menu_list = new ArrayList<>();
    public ArrayList<STopMenuItem> menu_list = null;

    public STopMenu() {
    }

    public STopMenu(ArrayList<STopMenuItem> menu_list) {
        this.menu_list = menu_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.menu_list != null) {
            jceOutputStream.write(this.menu_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.menu_list = (ArrayList) jceInputStream.read(cache_menu_list, 0, false);
    }

    static {
        cache_menu_list.add(new STopMenuItem());
    }
}
