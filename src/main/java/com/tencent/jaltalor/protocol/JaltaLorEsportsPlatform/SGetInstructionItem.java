/*
 * One title and content pair, with title under tag 0 and content under tag 1. This is the element
 * type of the instruction list in SGetInstructionRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetInstructionItem extends JceStruct {
    /**
     * Declared content first, but title owns tag 0, matching the constructor and writeTo order.
     */
    public String content = "";
    public String title = "";

    public SGetInstructionItem() {
    }

    public SGetInstructionItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is written only when non-null, and each is read back as optional.
        if (null != this.title) {
            _os.write(this.title, 0);
        }
        if (null != this.content) {
            _os.write(this.content, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.title = _is.readString(0, false);
        this.content = _is.readString(1, false);
    }
}
