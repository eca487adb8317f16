/*
 * Pairs an instruction title with its content as two optional strings under tags 0 and 1;
 * SElpGetInstructionRsp uses it as the element type of its list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetInstructionItem extends JceStruct {
    public String title = "";//说明标题
    public String content = "";//说明内容

    public SElpGetInstructionItem() {

    }

    public SElpGetInstructionItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Each string is written only when non-null, so an item with a null content carries only tag
     * 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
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
