/*
 * Pairs an anchor id and url with a nested SPlayBaseAttr and a p2p flag, and encodes them as JCE
 * tags 0 to 3; writeTo and readFrom must keep those tags aligned.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;

public final class SShowLiveItem extends JceStruct {
    /**
     * Shared prototype passed to the JCE reader to mark the struct type expected at tag 2.
     */
    static SPlayBaseAttr cache_liveinfo = new SPlayBaseAttr();

    public long anchor_id = 0;

    public String url = "";

    public SPlayBaseAttr liveinfo = null;

    public boolean use_p2p = false;

    public SShowLiveItem() {

    }

    public SShowLiveItem(long anchor_id, String url, SPlayBaseAttr liveinfo, boolean use_p2p) {
        this.anchor_id = anchor_id;
        this.url = url;
        this.liveinfo = liveinfo;
        this.use_p2p = use_p2p;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.url) {
            _os.write(this.url, 1);
        }
        if (null != this.liveinfo) {
            _os.write(this.liveinfo, 2);
        }
        // The boolean is written every time, so false is sent explicitly rather than omitted.
        _os.write(this.use_p2p, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.url = _is.readString(1, false);
        this.liveinfo = (SPlayBaseAttr) _is.read(cache_liveinfo, 2, false);
        this.use_p2p = _is.read(this.use_p2p, 3, false);
    }
}
