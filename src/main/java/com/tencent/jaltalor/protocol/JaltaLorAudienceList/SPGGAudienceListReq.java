/*
 * Paged list request with type, page_no, page_size, anchor_id and str_voice_chat_id under JCE tags
 * 0 to 4. writeTo and readFrom walk the same tags in the same order, and every read is optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceListReq extends JceStruct {
    public int type = 0;
    /**
     * page_no and page_size are passed through as they are; nothing here checks for zero or
     * negative values.
     */
    public int page_no = 0;
    public int page_size = 0;
    public long anchor_id = 0;
    public String str_voice_chat_id = "";

    public SPGGAudienceListReq() {
    }

    public SPGGAudienceListReq(int type, int page_no, int page_size, long anchor_id, String str_voice_chat_id) {
        this.type = type;
        this.page_no = page_no;
        this.page_size = page_size;
        this.anchor_id = anchor_id;
        this.str_voice_chat_id = str_voice_chat_id;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.type, 0);
        paramJceOutputStream.write(this.page_no, 1);
        paramJceOutputStream.write(this.page_size, 2);
        paramJceOutputStream.write(this.anchor_id, 3);
        // A null str_voice_chat_id is omitted, so tag 4 is absent and the reader treats it as
        // missing.
        if (this.str_voice_chat_id != null) {
            paramJceOutputStream.write(this.str_voice_chat_id, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.type = paramJceInputStream.read(this.type, 0, false);
        this.page_no = paramJceInputStream.read(this.page_no, 1, false);
        this.page_size = paramJceInputStream.read(this.page_size, 2, false);
        this.anchor_id = paramJceInputStream.read(this.anchor_id, 3, false);
        this.str_voice_chat_id = paramJceInputStream.readString(4, false);
    }
}
