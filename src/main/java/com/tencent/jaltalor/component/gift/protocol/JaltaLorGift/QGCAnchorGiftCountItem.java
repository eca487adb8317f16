/*
 * Carries one anchor's gift tally (user id, nickname, face image URL, gift total and a live flag)
 * and encodes it as a JCE struct under tags 0 to 4.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播礼物计数
 */
public final class QGCAnchorGiftCountItem extends JceStruct {

    public long uid = 0L;
    public String nick = "";
    public String face_url = "";
    // 赠送总和
    public long gift_count = 0L;
    // 是否在开播状态(1，开播流程中)
    public int is_live = 0;

    public QGCAnchorGiftCountItem() {
    }

    public QGCAnchorGiftCountItem(long uid, String nick, String face_url, long gift_count, int is_live) {
        this.uid = uid;
        this.nick = nick;
        this.face_url = face_url;
        this.gift_count = gift_count;
        this.is_live = is_live;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 4 must match readFrom; a null nick or face_url is skipped, while the numeric
        // fields are always written.
        _os.write(this.uid, 0);
        if (null != this.nick) {
            _os.write(this.nick, 1);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 2);
        }
        _os.write(this.gift_count, 3);
        _os.write(this.is_live, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is optional here, and each numeric read passes the field's current value as
        // its fallback.
        this.uid = _is.read(this.uid, 0, false);
        this.nick = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.gift_count = _is.read(this.gift_count, 3, false);
        this.is_live = _is.read(this.is_live, 4, false);
    }
}
