/*
 * Title and content string pair encoded as JCE tags 0 and 1; either string is left out of the
 * output when null, and readFrom reads both as optional tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpRules extends JceStruct {
    public String title = "";
    public String content = "";

    public SElpRules() { }

    public SElpRules(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.title) {
            os.write(this.title, 0);
        }
        if (null != this.content) {
            os.write(this.content, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // These tags must stay paired with the ones used in writeTo.
        this.title = is.readString(0, false);
        this.content = is.readString(1, false);
    }

}
