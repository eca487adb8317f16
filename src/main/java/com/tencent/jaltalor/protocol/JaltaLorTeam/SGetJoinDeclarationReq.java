/*
 * Request carrying only a platform id, which writeTo encodes as an int under tag 0 and readFrom
 * restores from it.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetJoinDeclarationReq extends JceStruct {

    public int i_plat_id = 0;

    public SGetJoinDeclarationReq() {
    }

    public SGetJoinDeclarationReq(int i_plat_id) {
        this.i_plat_id = i_plat_id;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.i_plat_id, 0);
    }

    public void readFrom(JceInputStream jis) {
        this.i_plat_id = jis.read(this.i_plat_id, 0, false);
    }
}
