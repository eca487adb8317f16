/*
 * Response struct for the guardian anchor rank list, holding the rank items at JCE tag 0 and
 * switch info at tag 1; its encoding matches SGiftRankGetAnchorFGScoreListRsp field for field.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankGetAnchorGuardianNumListRsp extends JceStruct {

    /**
     * 守护主播排行榜列表
     */
    public ArrayList<SGiftRankAnchorRankItem> list = null;
    /**
     * 排行榜开关信息
     */
    public SGiftRankSwitchInfo switch_info = null;

    public SGiftRankGetAnchorGuardianNumListRsp() {

    }

    public SGiftRankGetAnchorGuardianNumListRsp(ArrayList<SGiftRankAnchorRankItem> list, SGiftRankSwitchInfo switch_info) {
        this.list = list;
        this.switch_info = switch_info;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is omitted rather than written as empty, so the reader on the other side
        // sees tag 0 as absent.
        if (null != this.list) {
            _os.write(this.list, 0);
        }

        if (null != this.switch_info) {
            _os.write(this.switch_info, 1);
        }

    }

    /**
     * Static one-element sample list, filled by the static block, that readFrom gives the reader
     * so it knows to build SGiftRankAnchorRankItem entries for tag 0.
     */
    static ArrayList<SGiftRankAnchorRankItem> cache_list = new ArrayList<SGiftRankAnchorRankItem>();

    static {
        SGiftRankAnchorRankItem item = new SGiftRankAnchorRankItem();

        cache_list.add(item);
    }

    static SGiftRankSwitchInfo cache_switch_info = new SGiftRankSwitchInfo();

    public void readFrom(JceInputStream _is) {

        this.list = (ArrayList<SGiftRankAnchorRankItem>) _is.read(cache_list, 0, false);

        this.switch_info = (SGiftRankSwitchInfo) _is.read(cache_switch_info, 1, false);

    }


}
