/*
 * Holds a game's iOS release details as a JCE struct: online timestamp, download URL, URL schema,
 * version and channel number under tags 0 to 4. online_ts is the only numeric field and is always
 * written, while each string is left out when null. readFrom reads the tags in the same order as
 * writeTo.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameIOSInfo extends JceStruct {
    public String channel_num = "";
    public String download_url = "";
    public long online_ts = 0;
    public String url_schema = "";
    public String version = "";

    public SGameIOSInfo() {
    }

    /**
     * Unlike SGameAndroidInfo, this struct has no version_code, so version is its only version
     * field and it is a string.
     */
    public SGameIOSInfo(long online_ts2, String download_url2, String url_schema2, String version2, String channel_num2) {
        this.online_ts = online_ts2;
        this.download_url = download_url2;
        this.url_schema = url_schema2;
        this.version = version2;
        this.channel_num = channel_num2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.online_ts, 0);
        if (this.download_url != null) {
            _os.write(this.download_url, 1);
        }
        if (this.url_schema != null) {
            _os.write(this.url_schema, 2);
        }
        if (this.version != null) {
            _os.write(this.version, 3);
        }
        if (this.channel_num != null) {
            _os.write(this.channel_num, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.online_ts = _is.read(this.online_ts, 0, false);
        this.download_url = _is.readString(1, false);
        this.url_schema = _is.readString(2, false);
        this.version = _is.readString(3, false);
        this.channel_num = _is.readString(4, false);
    }
}
