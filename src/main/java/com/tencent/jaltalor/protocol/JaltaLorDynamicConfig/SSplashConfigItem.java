/*
 * Splash-screen entry whose content travels as one JSON string, plus a start time, an end time and
 * an int id, serialized as a JCE struct under tags 0 to 3. json_content is the only field left out
 * of the encoding, and only when it is null. The time fields and id are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 闪屏配置项 </p>
 */
public final class SSplashConfigItem extends JceStruct {

    /**
     * Raw JSON text; neither writeTo nor readFrom parses or checks it, so malformed content passes
     * through unchanged.
     */
    public String json_content = "";
    public long start_tm = 0L;
    public long end_tm = 0L;
    public int id = 0;

    public SSplashConfigItem() {
    }

    public SSplashConfigItem(String json_content, long start_tm, long end_tm, int id) {
        this.json_content = json_content;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.id = id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.json_content) {
            jceOutputStream.write(this.json_content, 0);
        }
        jceOutputStream.write(this.start_tm, 1);
        jceOutputStream.write(this.end_tm, 2);
        jceOutputStream.write(this.id, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.json_content = jceInputStream.readString(0, false);
        // The time fields and id fall back to their current values when their tags are absent.
        this.start_tm = jceInputStream.read(this.start_tm, 1, false);
        this.end_tm = jceInputStream.read(this.end_tm, 2, false);
        this.id = jceInputStream.read(this.id, 3, false);
    }
}
