/*
 * Carries a section name with a long version as a JCE struct, section under tag 0 and version
 * under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGrayFeaturesReq extends JceStruct {
    public String section = "";
    public long version = 0;

    public SGetGrayFeaturesReq() {
    }

    public SGetGrayFeaturesReq(String section, long version) {
        this.section = section;
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.section != null) {
            _os.write(this.section, 0);
        }
        // The primitive version is always written, even when it is 0.
        _os.write(this.version, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.section = _is.readString(0, false);
        // The current version is passed as the fallback, so if tag 1 is absent the field keeps its
        // existing value, 0 on a fresh object.
        this.version = _is.read(this.version, 1, false);
    }
}
