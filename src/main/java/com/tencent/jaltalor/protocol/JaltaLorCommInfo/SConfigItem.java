/*
 * Versioned configuration string in JCE form: version at tag 0 and configure at tag 1, both
 * optional on read, with a null configure left out when writing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConfigItem extends JceStruct {
    public int version = 0;
    public String configure = "";

    public SConfigItem() {
    }

    public SConfigItem(int version, String configure) {
        this.version = version;
        this.configure = configure;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.version, 0);
        if (this.configure != null) {
            stream.write(this.configure, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Passing the current version as the default keeps 0 when tag 0 is missing.
        this.version = stream.read(this.version, 0, false);
        this.configure = stream.readString(1, false);
    }
}
