/*
 * A request that carries one version string as JCE tag 0. writeTo and readFrom use the same tag,
 * so either side can decode what the other encodes.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckSwitchReq extends JceStruct {
    public String version = "";

    public SCheckSwitchReq() {
    }

    public SCheckSwitchReq(String version) {
        this.version = version;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null version is skipped, so tag 0 is left out of the stream and the write does not
        // fail.
        if (this.version != null) {
            jceOutputStream.write(this.version, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, so the field takes whatever readString returns in place of its
        // empty-string default.
        this.version = jceInputStream.readString(0, false);
    }
}
