/*
 * Encodes a gift purchase request against a video as JCE tags 0 to 6. The first six tags match the
 * course request, and tag 6 adds a type field. Every field except vid is a primitive and is always
 * written, while readFrom treats all seven tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBuyGiftForVodPayReq extends JceStruct {
    public int tt;
    public String vid;
    public long play_tm;
    public int gift_id;
    public int num;
    public int barrage_flag;
    public int type;
    public SBuyGiftForVodPayReq() {
        tt = 0;
        vid = "";
        play_tm = 0L;
        gift_id = 0;
        num = 0;
        barrage_flag = 0;
        type = 0;
    }
    public SBuyGiftForVodPayReq(int tt, String vid, long play_tm, int gift_id, int num, int barrage_flag, int type) {
        this.tt = tt;
        this.vid = vid;
        this.play_tm = play_tm;
        this.gift_id = gift_id;
        this.num = num;
        this.barrage_flag = barrage_flag;
        this.type = type;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(tt, 0);
        if (null != vid) {
            _os.write(vid, 1);
        }
        _os.write(play_tm, 2);
        _os.write(gift_id, 3);
        _os.write(num, 4);
        _os.write(barrage_flag, 5);
        _os.write(type, 6);
    }

    public void readFrom(JceInputStream _is) {
        tt = _is.read(tt, 0, false);

        // Unlike the numeric reads, no fallback is passed here, so the constructor's empty string
        // does not decide the result when tag 1 is missing.
        vid = _is.readString(1, false);

        play_tm = _is.read(play_tm, 2, false);

        gift_id = _is.read(gift_id, 3, false);

        num = _is.read(num, 4, false);

        barrage_flag = _is.read(barrage_flag, 5, false);

        // If tag 6 is absent, type keeps whatever value it held before this call, which is 0 on a
        // default-constructed instance.
        type = _is.read(type, 6, false);
    }

}
