/*
 * Heartbeat extension for SReportInfo: a string-to-string map stored at JCE tag 0 and written only
 * when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SreportInfoHbeat extends JceStruct {
    static Map<String, String> cache_info;
    public Map<String, String> info;

    static {
        // The single sample entry tells the decoder the map's key and value types; this map is
        // only passed to readFrom and never sent.
        cache_info = new HashMap<>();
        cache_info.put("", "");
    }

    public SreportInfoHbeat() {
        this.info = null;
    }

    public SreportInfoHbeat(Map<String, String> info) {
        this.info = info;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.info != null) {
            _os.write(this.info, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.info = (Map) _is.read(cache_info, 0, false);
    }
}
