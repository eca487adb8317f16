/*
 * Request carrying tt plus version and vid strings on tags 0 to 2; tt is always written, each
 * string only when non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodGiftListReq extends JceStruct {

    public int tt = 0;
    public String version = "";
    public String vid = "";

    public SGetVodGiftListReq() {
    }

    public SGetVodGiftListReq(int tt, String version, String vid) {
        this.tt = tt;
        this.version = version;
        this.vid = vid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);

        if (null != this.version) {
            _os.write(this.version, 1);
        }

        if (null != this.vid) {
            _os.write(this.vid, 2);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);

        // Strings are read via readString with no fallback argument, so these fields take whatever
        // the stream yields rather than keeping their prior values.
        this.version = _is.readString(1, false);

        this.vid = _is.readString(2, false);

    }

}
