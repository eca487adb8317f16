/*
 * Holds one page of ranking data as a JCE struct under tags 0 to 4: a list of SRankUserItem
 * entries, a separate my_rank entry and three flags. writeTo skips a null list or my_rank, so
 * their tags are absent, but it always writes the flags. readFrom reads each tag as optional.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRankItem extends JceStruct {
    static ArrayList<SRankUserItem> cache_list;
    static SRankUserItem cache_my_rank;
    public ArrayList<SRankUserItem> list;
    public SRankUserItem my_rank;
    public boolean in_list;
    public boolean is_end;
    public boolean need_hided;

    public SRankItem() {
        this.list = null;
        this.my_rank = null;
        this.in_list = false;
        this.is_end = false;
        this.need_hided = false;
    }

    /**
     * This constructor has no need_hided argument, so need_hided is always false here.
     */
    public SRankItem(ArrayList<SRankUserItem> list_, SRankUserItem my_rank_, boolean in_list_, boolean is_end_) {
        this.list = null;
        this.my_rank = null;
        this.in_list = false;
        this.is_end = false;
        this.need_hided = false;
        this.list = list_;
        this.my_rank = my_rank_;
        this.in_list = in_list_;
        this.is_end = is_end_;
        this.need_hided = false;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.list != null) {
            _os.write(this.list, 0);
        }
        if (this.my_rank != null) {
            _os.write(this.my_rank, 1);
        }
        _os.write(this.in_list, 2);
        _os.write(this.is_end, 3);
        _os.write(this.need_hided, 4);
    }

    public void readFrom(JceInputStream _is) {
        // cache_list is passed only as a type template; its single SRankUserItem element tells the
        // reader what element type the list at tag 0 holds.
        this.list = (ArrayList) _is.read(cache_list, 0, false);
        this.my_rank = (SRankUserItem) _is.read(cache_my_rank, 1, false);
        this.in_list = _is.read(this.in_list, 2, false);
        this.is_end = _is.read(this.is_end, 3, false);
        this.need_hided = _is.read(this.need_hided, 4, false);
    }

    static {
        // Runs once at class load, and the templates are shared by all instances. readFrom relies
        // on the list keeping one element and on my_rank being non-null.
        cache_list = new ArrayList();
        SRankUserItem item = new SRankUserItem();
        cache_list.add(item);
        cache_my_rank = new SRankUserItem();
    }
}
