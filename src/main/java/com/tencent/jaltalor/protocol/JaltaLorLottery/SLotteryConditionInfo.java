/*
 * Condition record with an id, a title and a string-to-string detail map at JCE tags 0, 1 and 2.
 * The static map gives readFrom the key and value types needed to decode tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLotteryConditionInfo extends JceStruct {
    /**
     * Its single pair of two strings is what tells the decoder that both sides of the map are
     * strings.
     */
    static Map<String, String> cache_detail_info = new HashMap();
    public String cond_id;
    public Map<String, String> detail_info;
    public String title;

    static {
        cache_detail_info.put("", "");
    }

    public SLotteryConditionInfo() {
        this.cond_id = "";
        this.title = "";
        // detail_info starts null, so a default-built instance writes only tags 0 and 1.
        this.detail_info = null;
    }

    public SLotteryConditionInfo(String cond_id, String title, Map<String, String> detail_info) {
        this.cond_id = "";
        this.title = "";
        this.detail_info = null;
        this.cond_id = cond_id;
        this.title = title;
        this.detail_info = detail_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.cond_id != null) {
            jceOutputStream.write(this.cond_id, 0);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 1);
        }
        // All three fields are objects, and each is skipped on write when null.
        if (this.detail_info != null) {
            jceOutputStream.write(this.detail_info, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.cond_id = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.detail_info = (Map) jceInputStream.read(cache_detail_info, 2, false);
    }
}
