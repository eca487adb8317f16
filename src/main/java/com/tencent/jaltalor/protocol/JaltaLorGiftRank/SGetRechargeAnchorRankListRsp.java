/*
 * Response struct for the recharge anchor rank list, carrying a list of anchor rank items, switch
 * info and a separate SRechargeAnchorRankItem for the current anchor under JCE tags 0 to 2; each
 * field is decoded against its own static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRechargeAnchorRankListRsp extends JceStruct {

    /**
     * 排行榜列表
     */
    public ArrayList<SGiftRankAnchorRankItem> list = null;
    /**
     * 排行榜开关信息
     */
    public SGiftRankSwitchInfo switch_info = null;
    /**
     * 当前主播数据
     */
    public SRechargeAnchorRankItem cur_anchor = null;

    public SGetRechargeAnchorRankListRsp() {

    }

    public SGetRechargeAnchorRankListRsp(ArrayList<SGiftRankAnchorRankItem> list, SGiftRankSwitchInfo switch_info, SRechargeAnchorRankItem cur_anchor) {
        this.list = list;
        this.switch_info = switch_info;
        this.cur_anchor = cur_anchor;
    }

    public void writeTo(JceOutputStream _os) {
        // Each of the three fields is skipped when null, so a response built with the no-arg
        // constructor writes nothing.
        if (null != this.list) {
            _os.write(this.list, 0);
        }

        if (null != this.switch_info) {
            _os.write(this.switch_info, 1);
        }

        if (null != this.cur_anchor) {
            _os.write(this.cur_anchor, 2);
        }

    }

    /**
     * Sample list holding one default element, added in the static block below, so readFrom can
     * tell the decoder the element type that generics erase at runtime; an empty list would carry
     * no such type.
     */
    static ArrayList<SGiftRankAnchorRankItem> cache_list = new ArrayList<SGiftRankAnchorRankItem>();

    static {
        SGiftRankAnchorRankItem item = new SGiftRankAnchorRankItem();

        cache_list.add(item);
    }

    static SGiftRankSwitchInfo cache_switch_info = new SGiftRankSwitchInfo();

    static SRechargeAnchorRankItem cache_cur_anchor = new SRechargeAnchorRankItem();

    public void readFrom(JceInputStream _is) {

        this.list = (ArrayList<SGiftRankAnchorRankItem>) _is.read(cache_list, 0, false);

        this.switch_info = (SGiftRankSwitchInfo) _is.read(cache_switch_info, 1, false);

        this.cur_anchor = (SRechargeAnchorRankItem) _is.read(cache_cur_anchor, 2, false);

    }


}
