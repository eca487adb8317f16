/*
 * Describes a timed individual competition as a JCE struct: three int settings, a start and end
 * timestamp pair, and an optional nested SSportLocationData. The scalars go out on every write
 * under tags 0 to 4, while locations at tag 5 is written only when set. readFrom reads the same
 * tags back and passes each current field value as the fallback for an absent tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportDuraionIndvidualCompete extends JceStruct {
    /**
     * Sample instance that tells the decoder which type to build for tag 5. It is shared by all
     * instances.
     */
    static SSportLocationData cache_locations = new SSportLocationData();
    public int competition_num = 0;
    public long end_ts = 0;
    public int integral_type = 0;
    public SSportLocationData locations = null;
    public int race_type = 0;
    public long start_ts = 0;

    public SSportDuraionIndvidualCompete() {
    }

    public SSportDuraionIndvidualCompete(int race_type, int competition_num, int integral_type, long start_ts, long end_ts, SSportLocationData locations) {
        this.race_type = race_type;
        this.competition_num = competition_num;
        this.integral_type = integral_type;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.locations = locations;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.race_type, 0);
        jceOutputStream.write(this.competition_num, 1);
        jceOutputStream.write(this.integral_type, 2);
        jceOutputStream.write(this.start_ts, 3);
        jceOutputStream.write(this.end_ts, 4);
        if (this.locations != null) {
            jceOutputStream.write(this.locations, 5);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Because the current value is the fallback, a freshly constructed object keeps 0 for any
        // scalar tag missing from the stream.
        this.race_type = jceInputStream.read(this.race_type, 0, false);
        this.competition_num = jceInputStream.read(this.competition_num, 1, false);
        this.integral_type = jceInputStream.read(this.integral_type, 2, false);
        this.start_ts = jceInputStream.read(this.start_ts, 3, false);
        this.end_ts = jceInputStream.read(this.end_ts, 4, false);
        this.locations = (SSportLocationData) jceInputStream.read(cache_locations, 5, false);
    }
}
