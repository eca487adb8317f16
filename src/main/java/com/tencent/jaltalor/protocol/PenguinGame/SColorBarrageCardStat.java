/*
 * Groups two maps keyed by Long, valid_color_barrage and invalid_color_barrage, each with
 * SColorBarrageCardInfo values, and moves them through JCE tags 0 and 1. A map that is null is
 * left out of the output. Decoding relies on the static sample maps, whose single 0L key and
 * default SColorBarrageCardInfo value tell the reader to build Long keys and SColorBarrageCardInfo
 * values.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SColorBarrageCardStat extends JceStruct {
    static Map<Long, SColorBarrageCardInfo> cache_invalid_color_barrage;
    static Map<Long, SColorBarrageCardInfo> cache_valid_color_barrage;
    public Map<Long, SColorBarrageCardInfo> invalid_color_barrage = null;
    public Map<Long, SColorBarrageCardInfo> valid_color_barrage = null;

    static {
        cache_valid_color_barrage = new HashMap();
        cache_valid_color_barrage.put(0L, new SColorBarrageCardInfo());
        cache_invalid_color_barrage = new HashMap();
        cache_invalid_color_barrage.put(0L, new SColorBarrageCardInfo());
    }

    public SColorBarrageCardStat() {
    }

    /**
     * The constructor keeps the given map references rather than copying them, so later changes
     * the caller makes to those maps show up in the next writeTo.
     */
    public SColorBarrageCardStat(Map<Long, SColorBarrageCardInfo> valid_color_barrage, Map<Long, SColorBarrageCardInfo> invalid_color_barrage) {
        this.valid_color_barrage = valid_color_barrage;
        this.invalid_color_barrage = invalid_color_barrage;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.valid_color_barrage != null) {
            _os.write(this.valid_color_barrage, 0);
        }
        if (this.invalid_color_barrage != null) {
            _os.write(this.invalid_color_barrage, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.valid_color_barrage = (Map) _is.read(cache_valid_color_barrage, 0, false);
        this.invalid_color_barrage = (Map) _is.read(cache_invalid_color_barrage, 1, false);
    }
}
