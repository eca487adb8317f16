/*
 * Holds three int settings, v_cache_tm_max, v_cache_tm_min and v_play_mode at tags 0 to 2, plus a
 * conf_data string at tag 3. The ints are always written, and conf_data only when it is non-null.
 * readFrom reads the same four tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SP2PVideoAttribute
        extends JceStruct {
    public int v_cache_tm_max = 0;
    public int v_cache_tm_min = 0;
    public int v_play_mode = 0;
    public String conf_data = "";

    public SP2PVideoAttribute() {}

    /**
     * The constructor takes max before min, matching the field and tag order. Nothing here checks
     * that the max value is not below the min value.
     */
    public SP2PVideoAttribute(int cacheTimeMax, int cacheTimeMin, int playMode, String confData)
    {
        this.v_cache_tm_max = cacheTimeMax;
        this.v_cache_tm_min = cacheTimeMin;
        this.v_play_mode = playMode;
        this.conf_data = confData;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.v_cache_tm_max, 0);
        stream.write(this.v_cache_tm_min, 1);
        stream.write(this.v_play_mode, 2);
        if (this.conf_data != null) {
            stream.write(this.conf_data, 3);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.v_cache_tm_max = stream.read(this.v_cache_tm_max, 0, false);
        this.v_cache_tm_min = stream.read(this.v_cache_tm_min, 1, false);
        this.v_play_mode = stream.read(this.v_play_mode, 2, false);
        this.conf_data = stream.readString(3, false);
    }
}
