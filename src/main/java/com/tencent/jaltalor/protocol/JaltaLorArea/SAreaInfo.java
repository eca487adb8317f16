/*
 * Four int values encoded with the JCE library under tags 0 to 3, in the order qq_ios, qq_android,
 * weixin_ios, weixin_android; readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAreaInfo extends JceStruct {
    /**
     * Each field defaults to -1, and readFrom passes the current value as the fallback, so a tag
     * missing from the input leaves that field unchanged.
     */
    public int qq_android = -1;
    public int qq_ios = -1;
    public int weixin_android = -1;
    public int weixin_ios = -1;

    public SAreaInfo() {
    }

    public SAreaInfo(int qq_ios, int qq_android, int weixin_ios, int weixin_android) {
        this.qq_ios = qq_ios;
        this.qq_android = qq_android;
        this.weixin_ios = weixin_ios;
        this.weixin_android = weixin_android;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.qq_ios, 0);
        stream.write(this.qq_android, 1);
        stream.write(this.weixin_ios, 2);
        stream.write(this.weixin_android, 3);
    }

    public void readFrom(JceInputStream stream) {
        this.qq_ios = stream.read(this.qq_ios, 0, false);
        this.qq_android = stream.read(this.qq_android, 1, false);
        this.weixin_ios = stream.read(this.weixin_ios, 2, false);
        this.weixin_android = stream.read(this.weixin_android, 3, false);
    }
}
