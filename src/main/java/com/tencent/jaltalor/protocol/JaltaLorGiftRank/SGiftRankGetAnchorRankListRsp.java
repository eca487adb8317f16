/*
 * Response struct for the anchor rank list, with rank items at JCE tag 0 and switch info at tag 1,
 * each skipped on write when null and decoded on read against a static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankGetAnchorRankListRsp extends JceStruct {

    /**
     * 主播排行榜列表
     */
    public ArrayList<SGiftRankAnchorRankItem> list = null;
    public SGiftRankSwitchInfo switch_info = null;

    public SGiftRankGetAnchorRankListRsp() {

    }

    public SGiftRankGetAnchorRankListRsp(ArrayList<SGiftRankAnchorRankItem> list, SGiftRankSwitchInfo switch_info) {
        this.list = list;
        this.switch_info = switch_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

        if (null != this.switch_info) {
            _os.write(this.switch_info, 1);
        }

    }

    /**
     * One default element is added in the static block so the reader can learn the element type
     * for tag 0; since the list is static, every instance shares it.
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
