/*
 * Request body with one optional string under JCE tag 0. writeTo omits it when null, giving an
 * empty encoded struct, and readFrom decodes it from the same tag.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNobleEffectInfoReq
        extends JceStruct {
    public String empty = "";

    public SGetNobleEffectInfoReq() {
    }

    public SGetNobleEffectInfoReq(String empty) {
        this.empty = empty;
    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.empty != null) {
            _os.write(this.empty, 0);
        }
    }
}
