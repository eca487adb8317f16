/*
 * Holds a gift purchase request tied to a video and a play time, and converts it to and from
 * tagged JCE binary form. writeTo emits tags 0 to 5 in field order, and readFrom reads the same
 * tags back as optional. A tag number changed in one method must also change in the other, or the
 * fields will decode into the wrong slots.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBuyGiftForCoursePayReq extends JceStruct {
    public int tt;
    public String vid;
    public long play_tm;
    public int gift_id;
    public int num;
    public int barrage_flag;

    public SBuyGiftForCoursePayReq() {
        tt = 0;
        vid = "";
        play_tm = 0L;
        gift_id = 0;
        num = 0;
        barrage_flag = 0;
    }

    public SBuyGiftForCoursePayReq(int tt, String vid, long play_tm, int gift_id, int num, int barrage_flag) {
        this.tt = tt;
        this.vid = vid;
        this.play_tm = play_tm;
        this.gift_id = gift_id;
        this.num = num;
        this.barrage_flag = barrage_flag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(tt, 0);
        // A null vid is left out of the stream, so tag 1 is absent, while each primitive field is
        // written unconditionally.
        if (null != vid) {
            _os.write(vid, 1);
        }
        _os.write(play_tm, 2);
        _os.write(gift_id, 3);
        _os.write(num, 4);
        _os.write(barrage_flag, 5);
    }

    public void readFrom(JceInputStream _is) {
        tt = _is.read(tt, 0, false);

        vid = _is.readString(1, false);

        play_tm = _is.read(play_tm, 2, false);

        gift_id = _is.read(gift_id, 3, false);

        num = _is.read(num, 4, false);

        barrage_flag = _is.read(barrage_flag, 5, false);
    }

}
