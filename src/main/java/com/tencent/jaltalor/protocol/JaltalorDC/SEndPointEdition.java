/*
 * Describes the client edition as a JCE struct: a platform code, an app id, a version string and a
 * terminal type at tags 0 to 3. The two ints are always written, while the strings are written
 * only when non-null. readFrom reads all four tags in that order as optional.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEndPointEdition extends JceStruct {
    public int platform;
    public String appid;
    public String version;
    public int terminal_type;

    /**
     * Strings start empty rather than null, so a default edition writes all four tags.
     */
    public SEndPointEdition() {
        this.platform = 0;
        this.appid = "";
        this.version = "";
        this.terminal_type = 0;
    }

    public SEndPointEdition(int platform, String appid, String version, int terminal_type) {
        this.platform = 0;
        this.appid = "";
        this.version = "";
        this.terminal_type = 0;
        this.platform = platform;
        this.appid = appid;
        this.version = version;
        this.terminal_type = terminal_type;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        _os.write(this.platform, 0);
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        if (this.version != null) {
            _os.write(this.version, 2);
        }
        _os.write(this.terminal_type, 3);
    }

    @Override
    public void readFrom( JceInputStream _is) {
        // Each int read passes the field's current value as the fallback used when its tag is
        // missing.
        this.platform = _is.read(this.platform, 0, false);
        this.appid = _is.readString(1, false);
        this.version = _is.readString(2, false);
        this.terminal_type = _is.read(this.terminal_type, 3, false);
    }
}
