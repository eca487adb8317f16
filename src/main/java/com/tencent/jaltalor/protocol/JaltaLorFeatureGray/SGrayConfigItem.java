/*
 * Pairs a configure string at tag 0 with a long version at tag 1; it is the value type of the
 * configures maps in both get-feature responses.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGrayConfigItem extends JceStruct {
    public String configure = "";
    public long version = 0;

    public SGrayConfigItem() {
    }

    public SGrayConfigItem(String configure, long version) {
        this.configure = configure;
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.configure != null) {
            _os.write(this.configure, 0);
        }
        // version is always written, even when it is 0.
        _os.write(this.version, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.configure = _is.readString(0, false);
        // A missing tag 1 leaves version at its current value instead of failing, since the field
        // is read as optional.
        this.version = _is.read(this.version, 1, false);
    }
}
