/*
 * Holds an int jump_type and a guess_detail_url string as a response body. writeTo encodes them as
 * JCE tags 0 and 1, and readFrom decodes them from the same tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetEntrySignRsp extends JceStruct {
    static int cache_jump_type;
    public int jump_type = 0;
    public String guess_detail_url = "";

    public SGetEntrySignRsp() {
    }

    public SGetEntrySignRsp(int jump_type, String guess_detail_url) {
        this.jump_type = jump_type;
        this.guess_detail_url = guess_detail_url;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.jump_type, 0);
        // A null URL leaves tag 1 out, while jump_type under tag 0 is always written.
        if (this.guess_detail_url != null) {
            jceOutputStream.write(this.guess_detail_url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional; a missing tag 0 keeps the current jump_type, while the URL
        // comes from readString with no fallback.
        this.jump_type = jceInputStream.read(this.jump_type, 0, false);
        this.guess_detail_url = jceInputStream.readString(1, false);
    }
}
