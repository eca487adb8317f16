/*
 * Carries a game's Android release details as a JCE struct. writeTo emits each field under a fixed
 * tag from 0 to 5 in declaration order, and readFrom reads those same tags. Changing a tag on only
 * one side breaks decoding. Numeric fields are always written, while each string is skipped when
 * null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameAndroidInfo extends JceStruct {
    public long online_ts = 0;
    public String download_url = "";
    public String package_name = "";
    public String version = "";
    public int version_code = 0;
    public String channel_num = "";

    public SGameAndroidInfo() {
    }

    public SGameAndroidInfo(long online_ts2, String download_url2, String package_name2, String version2, int version_code2, String channel_num2) {
        this.online_ts = online_ts2;
        this.download_url = download_url2;
        this.package_name = package_name2;
        this.version = version2;
        this.version_code = version_code2;
        this.channel_num = channel_num2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Primitives cannot be null, so online_ts and version_code are written unconditionally,
        // and a zero value still goes onto the stream.
        _os.write(this.online_ts, 0);
        if (this.download_url != null) {
            _os.write(this.download_url, 1);
        }
        if (this.package_name != null) {
            _os.write(this.package_name, 2);
        }
        if (this.version != null) {
            _os.write(this.version, 3);
        }
        _os.write(this.version_code, 4);
        if (this.channel_num != null) {
            _os.write(this.channel_num, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the current value as the fallback, so an absent optional tag leaves
        // the field unchanged.
        this.online_ts = _is.read(this.online_ts, 0, false);
        this.download_url = _is.readString(1, false);
        this.package_name = _is.readString(2, false);
        this.version = _is.readString(3, false);
        this.version_code = _is.read(this.version_code, 4, false);
        this.channel_num = _is.readString(5, false);
    }
}
