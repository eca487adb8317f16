/*
 * One gift ranking row (user id, nickname, face URL and gift total), encoded as a JCE struct under
 * tags 0 to 3 in the same layout as the first four tags of QGCAnchorGiftCountItem.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物榜
 */
public final class QGCGiftRankItem extends JceStruct {

    public long uid = 0L;
    public String nick = "";
    public String face_url = "";
    // 礼物总值
    public long gift_count = 0L;

    public QGCGiftRankItem() {
    }

    public QGCGiftRankItem(long uid, String nick, String face_url, long gift_count) {
        this.uid = uid;
        this.nick = nick;
        this.face_url = face_url;
        this.gift_count = gift_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null strings are omitted, while uid and gift_count are written even when zero.
        _os.write(this.uid, 0);
        if (null != this.nick) {
            _os.write(this.nick, 1);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 2);
        }
        _os.write(this.gift_count, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads each tag as optional, in the same tag order writeTo uses.
        this.uid = _is.read(this.uid, 0, false);
        this.nick = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.gift_count = _is.read(this.gift_count, 3, false);
    }
}
