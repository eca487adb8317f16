/*
 * Emoji lookup request with two numeric fields, anchor_id at tag 0 and type at tag 1. Both are
 * always written, and both are read as optional with the field's current value passed as the
 * default.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetEmojiReq extends JceStruct
{
    public SGetEmojiReq() {
		/*Empty Block*/
    }
    public SGetEmojiReq(long anchor_id, int type) {
		this.anchor_id = anchor_id;
		this.type = type;
    }

    public long anchor_id = 0L;
    public int type = 0;

    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
        _os.write(type, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(anchor_id, 0, false);
        this.type = _is.read(type, 1, false);
    }
}
