/*
 * Carries an appid, a url, an expiry timestamp and a position. writeTo serializes them as JCE tags
 * 0 to 3, and readFrom reads them back under the same tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIconTagInfoData extends JceStruct {
    public String appid = "";
    public String url = "";
    public long expired_ts = 0;
    public int position = 0;

    public SIconTagInfoData() {
    }

    public SIconTagInfoData(String appid, String url, long expired_ts, int position) {
        this.appid = appid;
        this.url = url;
        this.expired_ts = expired_ts;
        this.position = position;
    }

    /**
     * A null appid or url omits its tag. expired_ts and position are always written, even when
     * they are 0.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.appid != null) {
            stream.write(this.appid, 0);
        }

        if (this.url != null) {
            stream.write(this.url, 1);
        }

        stream.write(this.expired_ts, 2);
        stream.write(this.position, 3);
    }

    /**
     * All four tags are optional, and an absent numeric tag leaves the current value in place.
     */
    public void readFrom(JceInputStream stream) {
        this.appid = stream.readString(0, false);
        this.url = stream.readString(1, false);
        this.expired_ts = stream.read(this.expired_ts, 2, false);
        this.position = stream.read(this.position, 3, false);
    }

}
