/*
 * Nests the other colour-barrage structs: tag 0 holds a map from integer keys to
 * SColorBarragePeriodStat, and tag 1 holds a map from string keys to SColorBarrageCardStat.
 * Encoding and decoding therefore recurse through those types down to SColorBarrageCardInfo
 * records, and either map is omitted from the output when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SColorBarragePeriodStatList extends JceStruct {
    static Map<String, SColorBarrageCardStat> cache_color_barrage_card;
    static Map<Integer, SColorBarragePeriodStat> cache_consume_list;
    public Map<String, SColorBarrageCardStat> color_barrage_card = null;
    public Map<Integer, SColorBarragePeriodStat> consume_list = null;

    static {
        cache_consume_list = new HashMap();
        cache_consume_list.put(0, new SColorBarragePeriodStat());
        cache_color_barrage_card = new HashMap();
        cache_color_barrage_card.put("", new SColorBarrageCardStat());
    }

    public SColorBarragePeriodStatList() {
    }

    public SColorBarragePeriodStatList(Map<Integer, SColorBarragePeriodStat> consume_list, Map<String, SColorBarrageCardStat> color_barrage_card) {
        this.consume_list = consume_list;
        this.color_barrage_card = color_barrage_card;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.consume_list != null) {
            _os.write(this.consume_list, 0);
        }
        if (this.color_barrage_card != null) {
            _os.write(this.color_barrage_card, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.consume_list = (Map) _is.read(cache_consume_list, 0, false);
        this.color_barrage_card = (Map) _is.read(cache_color_barrage_card, 1, false);
    }
}
