/*
 * Response for a ranking query. It returns a list of SGiftRankAnchorRankItem entries, switch info,
 * one highlighted anchor item with its current rank, a map from Long keys to anchor items, and two
 * further int ranks, under JCE tags 0 to 6. Object fields are written only when non-null, while
 * the three ints are always written. readFrom walks the same tags in order and uses static sample
 * objects to learn each nested type.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGiftRankGetStarActivityRankRsp extends JceStruct {
    public ArrayList<SGiftRankAnchorRankItem> list = null;

    public SGiftRankSwitchInfo switch_info = null;

    public SGiftRankAnchorRankItem cur_anchor = null;

    public int cur_rank = 0;

    /**
     * Keys are Long and values are SGiftRankAnchorRankItem; the whole map is encoded as a single
     * field under tag 4.
     */
    public Map<Long, SGiftRankAnchorRankItem> history_first_anchor = null;

    public int cur_anchor_last_rank = 0;

    public int cur_main_game_rank = 0;

    public SGiftRankGetStarActivityRankRsp() {
    }

    public SGiftRankGetStarActivityRankRsp(ArrayList<SGiftRankAnchorRankItem> list, SGiftRankSwitchInfo switch_info,
                                           SGiftRankAnchorRankItem cur_anchor, int cur_rank,
                                           Map<Long, SGiftRankAnchorRankItem> history_first_anchor,
                                           int cur_anchor_last_rank, int cur_main_game_rank) {
        this.list = list;
        this.switch_info = switch_info;
        this.cur_anchor = cur_anchor;
        this.cur_rank = cur_rank;
        this.history_first_anchor = history_first_anchor;
        this.cur_anchor_last_rank = cur_anchor_last_rank;
        this.cur_main_game_rank = cur_main_game_rank;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.list) {
            jceOutputStream.write(this.list, 0);
        }
        if (null != this.switch_info) {
            jceOutputStream.write(this.switch_info, 1);
        }
        if (null != this.cur_anchor) {
            jceOutputStream.write(this.cur_anchor, 2);
        }
        // cur_rank sits between optional object fields, so tag 3 is present even when cur_anchor
        // at tag 2 is skipped.
        jceOutputStream.write(this.cur_rank, 3);
        if (null != this.history_first_anchor) {
            jceOutputStream.write(this.history_first_anchor, 4);
        }
        jceOutputStream.write(this.cur_anchor_last_rank, 5);
        jceOutputStream.write(this.cur_main_game_rank, 6);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList<SGiftRankAnchorRankItem>) jceInputStream.read(cache_list, 0, false);
        this.switch_info = (SGiftRankSwitchInfo) jceInputStream.read(cache_switch_info, 1, false);
        this.cur_anchor = (SGiftRankAnchorRankItem) jceInputStream.read(cache_cur_anchor, 2, false);
        // Primitive reads fall back to the field's current value, so a fresh object reading a
        // stream without tag 3 keeps cur_rank at 0.
        this.cur_rank = jceInputStream.read(this.cur_rank, 3, false);
        this.history_first_anchor =
                (Map<Long, SGiftRankAnchorRankItem>) jceInputStream.read(cache_history_first_anchor, 4, false);
        this.cur_anchor_last_rank = jceInputStream.read(this.cur_anchor_last_rank, 5, false);
        this.cur_main_game_rank = jceInputStream.read(this.cur_main_game_rank, 6, false);
    }

    /**
     * These samples exist only for the decoder: the one blank list element and the one map entry
     * show the reader what to build for tags 0, 2 and 4.
     */
    static ArrayList<SGiftRankAnchorRankItem> cache_list = new ArrayList<SGiftRankAnchorRankItem>();
    static SGiftRankSwitchInfo cache_switch_info;
    static SGiftRankAnchorRankItem cache_cur_anchor;
    static Map<Long, SGiftRankAnchorRankItem> cache_history_first_anchor;

    static {
        SGiftRankAnchorRankItem item = new SGiftRankAnchorRankItem();
        cache_list.add(item);
        cache_switch_info = new SGiftRankSwitchInfo();
        cache_cur_anchor = new SGiftRankAnchorRankItem();
        cache_history_first_anchor = new HashMap<Long, SGiftRankAnchorRankItem>();
        // The key 0L and a blank item form the single sample entry, which fixes Long keys and
        // SGiftRankAnchorRankItem values for decoding the map.
        Long key = Long.valueOf(0L);
        SGiftRankAnchorRankItem value = new SGiftRankAnchorRankItem();
        cache_history_first_anchor.put(key, value);
    }
}
