/*
 * Carries recommendation options as three strings under JCE tags 0 to 2, each written only when
 * non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 推荐请求选项
 */
public final class SIegRecommendOptions extends JceStruct {

    /**
     * These defaults are text, so an untouched object sends channel "0" and num "10" as strings
     * rather than as numbers.
     */
    public String channel = "0";
    public String num = "10";
    public String sessionid = "";

    public SIegRecommendOptions() {
    }

    public SIegRecommendOptions(String channel, String num, String sessionid) {
        this.channel = channel;
        this.num = num;
        this.sessionid = sessionid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (channel != null) {
            _os.write(channel, 0);
        }
        if (num != null) {
            _os.write(num, 1);
        }
        if (sessionid != null) {
            _os.write(sessionid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        channel = _is.readString(0, false);
        num = _is.readString(1, false);
        sessionid = _is.readString(2, false);
    }
}
