/*
 * Wraps a list of recommended anchor entries as the single JCE field at tag 0; a null list is not
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 搜索推荐返回数据
 */
public final class SRecommentAnchor extends JceStruct {

    /**
     * The static block gives this template one SAnchorInfoItem, so the reader knows which element
     * type to build for tag 0.
     */
    static ArrayList<SAnchorInfoItem> cache_anchor_list;

    static {
        cache_anchor_list = new ArrayList<SAnchorInfoItem>();
        SAnchorInfoItem tmpSAnchorInfoItem = new SAnchorInfoItem();
        cache_anchor_list.add(tmpSAnchorInfoItem);
    }

    public ArrayList<SAnchorInfoItem> anchor_list = null;

    public SRecommentAnchor() {
    }

    public SRecommentAnchor(ArrayList<SAnchorInfoItem> anchor_list) {
        this.anchor_list = anchor_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (anchor_list != null) {
            _os.write(anchor_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        anchor_list = (ArrayList<SAnchorInfoItem>) _is.read(cache_anchor_list, 0, false);
    }
}
