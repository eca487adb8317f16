/*
 * One ranking entry (display name, icon, score value, an id within the ranking kept as a string,
 * rank position and live flag), encoded as a JCE struct under tags 0 to 5.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 榜单项
 */
public final class SActOpsRankItem extends JceStruct {

    public String name = "";
    public String icon = "";
    // 礼物总值
    public long value = 0L;
    /**
     * Held as a string, unlike the long uid used by the other rank structs.
     */
    public String id_in_rank = "";
    // 榜单排序
    public int rank = 0;
    // 是否在开播状态(1，开播流程中)
    public int is_live = 0;

    public SActOpsRankItem() {
    }

    public SActOpsRankItem(String name, String icon, long value, String id_in_rank, int rank, int is_live) {
        this.name = name;
        this.icon = icon;
        this.value = value;
        this.id_in_rank = id_in_rank;
        this.rank = rank;
        this.is_live = is_live;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null name, icon or id_in_rank leaves its tag out; value, rank and is_live are written
        // even when zero.
        if (null != this.name) {
            _os.write(this.name, 0);
        }
        if (null != this.icon) {
            _os.write(this.icon, 1);
        }
        _os.write(this.value, 2);
        if (null != this.id_in_rank) {
            _os.write(this.id_in_rank, 3);
        }
        _os.write(this.rank, 4);
        _os.write(this.is_live, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read as optional in the same order writeTo uses, so renumbering one side breaks
        // the other.
        this.name = _is.readString(0, false);
        this.icon = _is.readString(1, false);
        this.value = _is.read(this.value, 2, false);
        this.id_in_rank = _is.readString(3, false);
        this.rank = _is.read(this.rank, 4, false);
        this.is_live = _is.read(this.is_live, 5, false);
    }
}
