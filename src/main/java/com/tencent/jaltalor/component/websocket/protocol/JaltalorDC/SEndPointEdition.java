/*
 * Records the platform, app id, version string and terminal type as JCE tags 0 to 3.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEndPointEdition extends JceStruct {
    public String appid = "";
    public int platform = 0;
    public int terminal_type = 0;
    public String version = "";

    public SEndPointEdition() {
    }

    /**
     * The parameters take platform first, then appid, version and terminal_type, which matches tag
     * order rather than the order the fields are declared in.
     */
    public SEndPointEdition(int platform, String appid, String version, int terminal_type) {
        this.platform = platform;
        this.appid = appid;
        this.version = version;
        this.terminal_type = terminal_type;
    }

    public void writeTo(JceOutputStream _os) {
        // The ints at tags 0 and 3 are always written; appid and version are written only when
        // non-null, so a null string leaves its tag out.
        _os.write(this.platform, 0);
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        if (this.version != null) {
            _os.write(this.version, 2);
        }
        _os.write(this.terminal_type, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.platform = _is.read(this.platform, 0, false);
        this.appid = _is.readString(1, false);
        this.version = _is.readString(2, false);
        this.terminal_type = _is.read(this.terminal_type, 3, false);
    }
}
