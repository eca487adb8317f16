/*
 * A response that wraps a single nested SSwitchInfo at JCE tag 0. Encoding and decoding of the
 * nested fields are delegated to that struct's own writeTo and readFrom.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCurrentSwitchInfoRsp extends JceStruct {
    /**
     * A static template instance shared by all decodes. It is passed to read so the stream knows
     * to build an SSwitchInfo at tag 0, and it is never written.
     */
    static SSwitchInfo cache_switch_info = new SSwitchInfo();
    public SSwitchInfo switch_info = null;

    public SGetCurrentSwitchInfoRsp() {
    }

    public SGetCurrentSwitchInfoRsp(SSwitchInfo sSwitchInfo) {
        this.switch_info = sSwitchInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null switch_info is skipped, so the encoded response can have no tag 0.
        if (this.switch_info != null) {
            jceOutputStream.write(this.switch_info, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, and the cast is needed because read is typed to return the generic
        // JCE struct.
        this.switch_info = (SSwitchInfo) jceInputStream.read(cache_switch_info, 0, false);
    }
}
