/*
 * Response listing recommended bound anchors under JCE tag 0, plus a multi-screen switch under tag
 * 1. The list is left out of the stream when null, while the boolean is always written. readFrom
 * decodes the list with a shared prototype holding one empty SBindAnchorItem, so each element is
 * decoded as that type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetBindAnchorListRsp extends JceStruct {
    static ArrayList<SBindAnchorItem> cache_anchor_list = new ArrayList<>();
    /**
     * 返回合体主播
     */
    public ArrayList<SBindAnchorItem> anchor_list = null;
    /**
     * 是否开启多屏功能
     */
    public boolean open_multi_screen = false;

    public SGetBindAnchorListRsp() {
    }

    public SGetBindAnchorListRsp(ArrayList<SBindAnchorItem> anchor_list, boolean open_multi_screen) {
        this.anchor_list = anchor_list;
        this.open_multi_screen = open_multi_screen;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != anchor_list) {
            jceOutputStream.write(anchor_list, 0);
        }
        jceOutputStream.write(open_multi_screen, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_list = (ArrayList<SBindAnchorItem>) jceInputStream.read(cache_anchor_list, 0, false);
        // false is the fallback when tag 1 is absent.
        this.open_multi_screen = jceInputStream.read(this.open_multi_screen, 1, false);
    }

    static {
        cache_anchor_list.add(new SBindAnchorItem());
    }
}
