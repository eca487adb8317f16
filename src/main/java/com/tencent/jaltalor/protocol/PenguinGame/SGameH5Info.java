/*
 * Holds an H5 game's launch details as a JCE struct: an online timestamp under tag 0, a URL under
 * tag 1 and an entrance icon under tag 2. writeTo skips null strings, and readFrom reads all three
 * tags as optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameH5Info extends JceStruct {
    public String icon_entrance = "";
    public long online_ts = 0;
    public String url = "";

    public SGameH5Info() {
    }

    public SGameH5Info(long online_ts2, String url2, String icon_entrance2) {
        this.online_ts = online_ts2;
        this.url = url2;
        this.icon_entrance = icon_entrance2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // online_ts is a long and is always written, even when it is zero.
        _os.write(this.online_ts, 0);
        if (this.url != null) {
            _os.write(this.url, 1);
        }
        if (this.icon_entrance != null) {
            _os.write(this.icon_entrance, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.online_ts = _is.read(this.online_ts, 0, false);
        this.url = _is.readString(1, false);
        this.icon_entrance = _is.readString(2, false);
    }
}
