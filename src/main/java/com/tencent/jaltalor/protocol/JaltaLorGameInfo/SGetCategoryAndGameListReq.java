/*
 * Request record carrying one integer list type, l_type, encoded at tag 0 and defaulting to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCategoryAndGameListReq extends JceStruct {
    static int cache_l_type = 0;
    public int l_type = 0;

    public SGetCategoryAndGameListReq() {
    }

    public SGetCategoryAndGameListReq(int l_type) {
        this.l_type = l_type;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.l_type, 0);
    }

    public void readFrom(JceInputStream in) {
        // An absent tag 0 keeps the current l_type instead of failing, since the read is not
        // required.
        this.l_type = in.read(this.l_type, 0, false);
    }
}
