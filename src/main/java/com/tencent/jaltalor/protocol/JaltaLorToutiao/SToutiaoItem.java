/*
 * Wraps a single entry as a timestamp, an integer type and a string payload named js_content,
 * serialized with Jce under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoItem extends JceStruct {
    public long create_ts = 0;
    public String js_content = "";
    public int type = 0;

    public SToutiaoItem() {}

    public SToutiaoItem(long create_ts, int type, String js_content) {
        this.create_ts = create_ts;
        this.type = type;
        this.js_content = js_content;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.type, 1);
        // A null payload is left out of the output rather than written as empty.
        if (this.js_content != null) {
            os.write(this.js_content, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.type = is.read(this.type, 1, false);
        this.js_content = is.readString(2, false);
    }
}
