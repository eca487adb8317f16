/*
 * Stores one warning entry, a timestamp plus text and two URL strings, and moves it to and from
 * JCE bytes under tags 0 to 3. writeTo always writes create_time but skips any of the three
 * strings that is null. readFrom reads the same tags back, all marked optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorWaituanLiveWarningItem extends JceStruct {
    public long create_time = 0;
    public String content = "";
    public String url = "";
    public String original_url = "";

    public SJaltalorWaituanLiveWarningItem() {
    }

    public SJaltalorWaituanLiveWarningItem(long create_time, String content, String url, String original_url) {
        this.create_time = create_time;
        this.content = content;
        this.url = url;
        this.original_url = original_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.create_time, 0);
        if (null != this.content) {
            _os.write(this.content, 1);
        }
        if (null != this.url) {
            _os.write(this.url, 2);
        }
        if (null != this.original_url) {
            _os.write(this.original_url, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // create_time falls back to its current value when tag 0 is missing. The strings are
        // simply reassigned from readString.
        this.create_time = _is.read(this.create_time, 0, false);
        this.content = _is.readString(1, false);
        this.url = _is.readString(2, false);
        this.original_url = _is.readString(3, false);
    }
}
