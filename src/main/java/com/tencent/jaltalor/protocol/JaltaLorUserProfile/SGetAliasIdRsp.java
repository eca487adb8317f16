/*
 * JCE response struct returning one long alias id at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAliasIdRsp extends JceStruct {
    public long alias_id = 0;

    public SGetAliasIdRsp() {
    }

    public SGetAliasIdRsp(long alias_id) {
        this.alias_id = alias_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.alias_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, alias_id keeps its prior value, which is 0 for a new instance.
        this.alias_id = jceInputStream.read(this.alias_id, 0, false);
    }
}
