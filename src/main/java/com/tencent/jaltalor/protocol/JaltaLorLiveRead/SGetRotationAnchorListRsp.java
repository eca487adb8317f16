/*
 * Response listing rotation anchors together with a theme string, as JCE tags 0 and 1. writeTo
 * leaves out either tag when its field is null, and readFrom reads both as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 回复轮播主播
 */

public final class SGetRotationAnchorListRsp extends JceStruct {

    public ArrayList<SRotationAnchorItem> anchor_list = null;

    public String rotation_theme = "";

    public SGetRotationAnchorListRsp() {
    }

    public SGetRotationAnchorListRsp(ArrayList<SRotationAnchorItem> anchor_list, String rotation_theme) {
        this.anchor_list = anchor_list;
        this.rotation_theme = rotation_theme;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != anchor_list) {
            _os.write(anchor_list, 0);
        }

        if (null != rotation_theme) {
            _os.write(rotation_theme, 1);
        }
    }

    /**
     * Static template list holding one placeholder SRotationAnchorItem. It is passed to the stream
     * so the stream knows the element type for tag 0, because generic types are erased at runtime.
     */
    static ArrayList<SRotationAnchorItem> cache_anchor_list = new ArrayList<>();
    static {
        SRotationAnchorItem tmp = new SRotationAnchorItem();
        cache_anchor_list.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        anchor_list = (ArrayList<SRotationAnchorItem>) _is.read(cache_anchor_list,0,false);
        rotation_theme = _is.readString(1,false);
    }
}
