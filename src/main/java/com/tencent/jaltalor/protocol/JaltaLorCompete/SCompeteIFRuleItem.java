/*
 * Title and content pair carried as Jce strings at tags 0 and 1. A null string is not written, and
 * readFrom treats both tags as optional, so a message may carry either, both or neither.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFRuleItem extends JceStruct {

    public String title = "";
    public String content = "";

    public SCompeteIFRuleItem() {
    }

    public SCompeteIFRuleItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void writeTo(JceOutputStream out){
        if (this.title != null)
            out.write(this.title, 0);
        if (this.content != null)
            out.write(this.content, 1);
    }

    public void readFrom(JceInputStream in){
        this.title = in.readString(0, false);
        this.content = in.readString(1, false);
    }
}
