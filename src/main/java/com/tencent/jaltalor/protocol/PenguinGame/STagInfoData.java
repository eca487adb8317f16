/*
 * Holds tag display data (an app id, a name, an expiry value and a style number) and encodes it as
 * JCE tags 0 to 3. The two strings are written only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagInfoData extends JceStruct {


    public String appid = "";


    public String name = "";


    public long expired_ts = 0L;


    public int style_type = 0;


    public STagInfoData() {

    }


    public STagInfoData(String appid, String name, long expired_ts, int style_type) {

        this.appid = appid;

        this.name = name;

        this.expired_ts = expired_ts;

        this.style_type = style_type;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != appid) {

            _os.write(appid, 0);

        }

        if (null != name) {

            _os.write(name, 1);

        }

        _os.write(expired_ts, 2);

        _os.write(style_type, 3);

    }


    /**
     * The read order and tag numbers mirror writeTo. The long and int fields keep their current
     * values when their tag is absent.
     */
    public void readFrom(JceInputStream _is) {

        this.appid = _is.readString(0, false);

        this.name = _is.readString(1, false);

        this.expired_ts = _is.read(expired_ts, 2, false);

        this.style_type = _is.read(style_type, 3, false);

    }


}
