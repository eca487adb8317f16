/*
 * Pairs a medal_id with its base configuration and an update_ts long, encoded at JCE tags 0, 1 and
 * 2 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMedalConfCache extends JceStruct {
    /**
     * This static prototype is what the decoder uses to build the nested configuration struct at
     * tag 1.
     */
    static SMedalConfBase cache_conf = new SMedalConfBase();
    public SMedalConfBase conf;
    public int medal_id;
    public long update_ts;

    public SGetMedalConfCache() {
        this.medal_id = 0;
        this.conf = null;
        this.update_ts = 0;
    }

    public SGetMedalConfCache(int medal_id, SMedalConfBase conf, long update_ts) {
        this.medal_id = 0;
        this.conf = null;
        this.update_ts = 0;
        this.medal_id = medal_id;
        this.conf = conf;
        this.update_ts = update_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_id, 0);
        // A null conf skips tag 1 while tags 0 and 2 are still written, so update_ts follows even
        // without a configuration.
        if (this.conf != null) {
            _os.write(this.conf, 1);
        }
        _os.write(this.update_ts, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.medal_id = _is.read(this.medal_id, 0, false);
        this.conf = (SMedalConfBase) _is.read(cache_conf, 1, false);
        this.update_ts = _is.read(this.update_ts, 2, false);
    }
}
