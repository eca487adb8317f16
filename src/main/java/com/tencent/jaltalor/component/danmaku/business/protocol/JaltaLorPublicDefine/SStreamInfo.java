/*
 * Holds one stream entry (an int bitrate plus two strings) and converts it to and from JCE tagged
 * binary form, with bitrate, play_url and desc under tags 0, 1 and 2. readFrom and writeTo must
 * keep the same tag numbers.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStreamInfo extends JceStruct {
    public int bitrate = 0;
    public String play_url = "";
    public String desc = "";

    public SStreamInfo() {
    }

    public SStreamInfo(int bitrate, String play_url, String desc) {
        this.bitrate = bitrate;
        this.play_url = play_url;
        this.desc = desc;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.bitrate, 0);
        // Null strings are skipped, so an object with play_url null encodes only tags 0 and 2.
        if (this.play_url != null) {
            _os.write(this.play_url, 1);
        }
        if (this.desc != null) {
            _os.write(this.desc, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.bitrate = _is.read(this.bitrate, 0, false);
        this.play_url = _is.readString(1, false);
        this.desc = _is.readString(2, false);
    }
}
