/*
 * Holds a tab's type, name, url and red_path, encoded as JCE tags 0 to 3, with the int type always
 * written and each string written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STabDetail extends JceStruct{
    static int cache_type =0;
    public int type = 0;

    public String name = "";

    public String url = "";

    public String red_path = "";

    public STabDetail() {

    }

    public STabDetail(int type, String name, String url, String red_path) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.red_path = red_path;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.url) {
            _os.write(this.url, 2);
        }
        if (null != this.red_path) {
            _os.write(this.red_path, 3);
        }
    }

    /**
     * type uses its current value as the fallback when tag 0 is absent, and the strings are read
     * as optional tags 1 to 3.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.name = _is.readString(1, false);
        this.url = _is.readString(2, false);
        this.red_path = _is.readString(3, false);
    }
}
