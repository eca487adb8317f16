/*
 * Holds a per-level record of level number, name, wealth threshold, receive status, tags text and
 * image URL, serialized as a JCE struct on tags 0 to 5 with strings placed between the numeric
 * tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleLevelInfo extends JceStruct {
    public String img_url = "";
    public int level = 0;
    public String name = "";
    public long need_wealth = 0;
    /**
     * Starts at 1 rather than 0; because readFrom passes this value as the fallback, a fresh
     * instance reading a stream that lacks tag 3 keeps receive_status at 1.
     */
    public int receive_status = 1;
    public String tags = "";

    public SNobleLevelInfo() {
    }

    public SNobleLevelInfo(int level, String name, long need_wealth, int receive_status, String tags, String img_url) {
        this.level = level;
        this.name = name;
        this.need_wealth = need_wealth;
        this.receive_status = receive_status;
        this.tags = tags;
        this.img_url = img_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        // Null strings at tags 1, 4 and 5 are skipped on write, while need_wealth and
        // receive_status at tags 2 and 3 are always emitted.
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        jceOutputStream.write(this.need_wealth, 2);
        jceOutputStream.write(this.receive_status, 3);
        if (this.tags != null) {
            jceOutputStream.write(this.tags, 4);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 5);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.need_wealth = jceInputStream.read(this.need_wealth, 2, false);
        this.receive_status = jceInputStream.read(this.receive_status, 3, false);
        this.tags = jceInputStream.readString(4, false);
        this.img_url = jceInputStream.readString(5, false);
    }
}
