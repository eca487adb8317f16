/*
 * Holds panel display data as a JCE struct: an int tip display time at tag 0, display text at tag
 * 1 and a map of extra string values at tag 2. The text and the map are skipped on write when
 * null. The map is decoded using a one-entry static prototype of empty strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLivePayPenel
        extends JceStruct {
    static Map<String, String> cache_ext;
    public int show_tips_time = 0;
    public String show_text = "";
    public Map<String, String> ext = null;

    public SLivePayPenel() {
    }

    public SLivePayPenel(int show_tips_time, String show_text, Map<String, String> ext) {
        this.show_tips_time = show_tips_time;
        this.show_text = show_text;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.show_tips_time, 0);
        if (this.show_text != null) {
            jceOutputStream.write(this.show_text, 1);
        }
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value keeps show_tips_time unchanged when tag 0 is absent.
        this.show_tips_time = jceInputStream.read(this.show_tips_time, 0, false);
        this.show_text = jceInputStream.readString(1, false);
        this.ext = ((Map) jceInputStream.read(cache_ext, 2, false));
    }

    static {
        cache_ext = new HashMap();
        cache_ext.put("", "");
    }
}
