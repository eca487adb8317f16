/*
 * Holds a level under tag 0 and the u_sh string under tag 1; level is always written, u_sh only
 * when non-null, and readFrom reads both tags as optional.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 貴族
 */
public final class SUserPrivNobleInfo extends JceStruct {

    public int level = 0;

    public String u_sh = "";

    public SUserPrivNobleInfo() {
    }

    public SUserPrivNobleInfo(int level, String u_sh) {
        this.level = level;
        this.u_sh = u_sh;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.level, 0);
        if (null != this.u_sh) {
            _os.write(this.u_sh, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.level = _is.read(this.level, 0, false);
        this.u_sh = _is.readString(1, false);
    }
}
