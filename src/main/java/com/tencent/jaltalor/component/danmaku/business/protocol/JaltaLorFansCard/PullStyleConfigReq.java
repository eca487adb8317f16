/*
 * Request struct carrying one version string at tag 0, written only when non-null and read back
 * from the same tag.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PullStyleConfigReq extends JceStruct
{
    public String version = "";

    public PullStyleConfigReq() {
    }

    public PullStyleConfigReq(String version) {
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        // A null version is skipped, so the encoded request then carries no tag 0 at all.
        if (null != this.version) {
            _os.write(this.version, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.version = _is.readString(0, false);
    }
}
