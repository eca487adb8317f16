/*
 * One page of accompany anchors: the total count under tag 0, the anchor list under tag 1 (left
 * out when null) and the is_get_over flag under tag 2. readFrom rebuilds the list against a static
 * template holding one AccompanyAnchorInfo, which tells the decoder the element struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;

import java.util.ArrayList;

public final class SGetAccompanyAnchorListRsp extends JceStruct {
    static ArrayList<AccompanyAnchorInfo> cache_anchor_list = new ArrayList<AccompanyAnchorInfo>();
    static {
        AccompanyAnchorInfo anchorInfo = new AccompanyAnchorInfo();
        cache_anchor_list.add(anchorInfo);
    }
    //总数
    public long total = 0;

    //陪玩主播列表
    public ArrayList<AccompanyAnchorInfo> anchor_list = null;

    //0-还没取完 1-取完
    public int is_get_over = 0;

    public SGetAccompanyAnchorListRsp() {
    }

    public SGetAccompanyAnchorListRsp(long total, ArrayList<AccompanyAnchorInfo> anchor_list, int is_get_over) {
        this.total = total;
        this.anchor_list = anchor_list;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.total, 0);
        if (null != this.anchor_list) {
            _os.write(this.anchor_list, 1);
        }
        // This is written even when anchor_list is null, so a reply can mark the end of paging
        // with no list at all.
        _os.write(this.is_get_over, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.total = _is.read(this.total, 0, false);
        this.anchor_list = (ArrayList<AccompanyAnchorInfo>) _is.read(cache_anchor_list, 1, false);
        this.is_get_over = _is.read(this.is_get_over, 2, false);
    }
}
