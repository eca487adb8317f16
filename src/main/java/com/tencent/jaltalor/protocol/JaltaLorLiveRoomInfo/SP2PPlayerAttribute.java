/*
 * Holds P2P player settings (two cache time bounds, a play mode code and a configuration string)
 * as JCE tags 0 to 3. The three ints are always written; conf_data is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SP2PPlayerAttribute extends JceStruct {
    static int cache_play_mode;
    public String conf_data;
    /**
     * Despite the prefix, cache_tm_max and cache_tm_min are instance fields sent at tags 1 and 0,
     * unlike the static cache_play_mode.
     */
    public int cache_tm_max;
    public int cache_tm_min;
    public int play_mode;
    static {
        cache_play_mode = 0;
    }
    public SP2PPlayerAttribute() {
        this.cache_tm_min = 0;
        this.cache_tm_max = 0;
        this.play_mode = 0;
        this.conf_data = "";
    }
    public SP2PPlayerAttribute(int cache_tm_min, int cache_tm_max, int play_mode, String conf_data) {
        this.cache_tm_min = cache_tm_min;
        this.cache_tm_max = cache_tm_max;
        this.play_mode = play_mode;
        this.conf_data = conf_data;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(cache_tm_min, 0);
        _os.write(cache_tm_max, 1);
        _os.write(play_mode, 2);
        if (null != this.conf_data) {
            _os.write(conf_data, 3);
        }
    }
    public void readFrom(JceInputStream _is) {
        // No check keeps cache_tm_min at or below cache_tm_max; both are taken as read.
        this.cache_tm_min = _is.read(this.cache_tm_min, 0, false);
        this.cache_tm_max = _is.read(this.cache_tm_max, 1, false);
        this.play_mode = _is.read(this.play_mode, 2, false);
        this.conf_data = _is.readString(3, false);
    }
}
