/*
 * Wraps one list of SInteractiveButton under tag 0. The static cache_bt_list, seeded with a single
 * default button at class load, is the element sample that readFrom hands to the stream to decode
 * the list. writeTo leaves the tag out entirely when bt_list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SInteractiveButtonList
        extends JceStruct {
    static ArrayList<SInteractiveButton> cache_bt_list = new ArrayList();

    static {
        SInteractiveButton button = new SInteractiveButton();
        cache_bt_list.add(button);
    }

    public ArrayList<SInteractiveButton> bt_list = null;

    public SInteractiveButtonList() {}

    public SInteractiveButtonList(ArrayList<SInteractiveButton> btList)
    {
        this.bt_list = btList;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.bt_list != null) {
            stream.write(this.bt_list, 0);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.bt_list = ((ArrayList)stream.read(cache_bt_list, 0, false));
    }
}
