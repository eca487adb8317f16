/*
 * Response struct carrying the list of bottom tab icon items under JCE tag 0. A null list writes
 * nothing, and reading a message without tag 0 is not an error.
 */
package com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetBottomTabIconListRsp extends JceStruct {

    public ArrayList<SBottomTabIconItem> list;
    static ArrayList<SBottomTabIconItem> cache_list;

    public SGetBottomTabIconListRsp() {
        list = null;
    }

    public SGetBottomTabIconListRsp(ArrayList<SBottomTabIconItem> itemList) {
        list = null;
        list = itemList;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (list != null) {
            outputStream.write(list, 0);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        list = (ArrayList)inputStream.read(cache_list, 0, false);
    }

    static {
        // This one-element list is a type template shared by every readFrom call, telling the
        // stream that tag 0 holds SBottomTabIconItem values.
        cache_list = new ArrayList<>();
        cache_list.add(new SBottomTabIconItem());
    }
}
