/*
 * Asks for the mixed canvas layout of a link, sending the anchor id at tag 0, the link id at tag 1
 * and the media server timestamp at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiMixCanvasInfoReq extends JceStruct
        {

    //长整型 anchor_id
    public  long anchor_id = 0L;
    //字符串 房间号
    public  String link_id = "";
    //长整型 媒体服务器时间戳
    public  long mix_ts = 0L;

    public SGetMultiMixCanvasInfoReq () {
    }

    public SGetMultiMixCanvasInfoReq (
        long anchor_id,String link_id,long mix_ts     ) {

        this.anchor_id = anchor_id;
        this.link_id = link_id;
        this.mix_ts = mix_ts;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (anchor_id, 0);
        if(null != link_id ) {
            _os.write (link_id, 1);
        }
        // mix_ts is written even when link_id was skipped, so tag 2 can follow tag 0 directly in
        // the encoded output.
        _os.write (mix_ts, 2);
    }

    public void readFrom (JceInputStream _is) {

        anchor_id = _is.read (anchor_id, 0, false);
        link_id = _is.readString (1, false);
        mix_ts = _is.read (mix_ts, 2, false);
    }
}
