/*
 * Condition entry with a string id, an int done_stat, a title and a string-to-string info map at
 * JCE tags 0 to 3. The static map gives readFrom the map's key and value types for tag 3. Compared
 * with SLotteryConditionInfo, the extra int at tag 1 moves title and the map up one tag each.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SQLotteryConditionItem extends JceStruct {
    /**
     * Holds one pair of strings so the decoder reads tag 3 as a map of strings to strings.
     */
    static Map<String, String> cache_info = new HashMap();
    public String cond_id;
    public int done_stat;
    public Map<String, String> info;
    public String title;

    static {
        cache_info.put("", "");
    }

    public SQLotteryConditionItem() {
        this.cond_id = "";
        this.done_stat = 0;
        this.title = "";
        // info starts null, so a default instance writes tags 0 to 2 only.
        this.info = null;
    }

    public SQLotteryConditionItem(String cond_id, int done_stat, String title, Map<String, String> info) {
        this.cond_id = "";
        this.done_stat = 0;
        this.title = "";
        this.info = null;
        this.cond_id = cond_id;
        this.done_stat = done_stat;
        this.title = title;
        this.info = info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.cond_id != null) {
            jceOutputStream.write(this.cond_id, 0);
        }
        // done_stat is an int and always written, while the string and map fields are skipped when
        // null.
        jceOutputStream.write(this.done_stat, 1);
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
        if (this.info != null) {
            jceOutputStream.write(this.info, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.cond_id = jceInputStream.readString(0, false);
        this.done_stat = jceInputStream.read(this.done_stat, 1, false);
        this.title = jceInputStream.readString(2, false);
        // The cast matches the static map's type that the stream used to build the result.
        this.info = (Map) jceInputStream.read(cache_info, 3, false);
    }
}
