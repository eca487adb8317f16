/*
 * Common header sent with both update requests, SCUpdateGetUrlReq and SCUpdateSyncVCRReq. It
 * carries a platform id, two version strings, a network type, a source string and a cookie as JCE
 * tags 0 to 5. The longs and the int are always written; the strings only when non-null.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateReqComm extends JceStruct {

    /** 业务id*/
    public long plat = 0L;

    /** 主版本*/
    public String qver = "";

    /** 子版本*/
    public String osrelease = "";

    /** 网络*/
    public int network = 0;

    /** 多IP标识*/
    public String from = "";

    /**
     * Has the same name and long type as the cookie in SCUpdateRspComm; nothing in these classes
     * copies one into the other.
     */
    public long cookie = 0L;

    public SCUpdateReqComm() {

    }

    public SCUpdateReqComm(long plat, String qver, String osrelease, int network, String from, long cookie) {
        this.plat = plat;
        this.qver = qver;
        this.osrelease = osrelease;
        this.network = network;
        this.from = from;
        this.cookie = cookie;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.plat, 0);
        if (null != this.qver) {
            _os.write(this.qver, 1);
        }
        if (null != this.osrelease) {
            _os.write(this.osrelease, 2);
        }
        _os.write(this.network, 3);
        if (null != this.from) {
            _os.write(this.from, 4);
        }
        _os.write(this.cookie, 5);
    }

    /**
     * readFrom consumes tags 0 through 5 in the same order writeTo writes them.
     */
    public void readFrom(JceInputStream _is) {
        this.plat = _is.read(this.plat, 0, false);
        this.qver = _is.readString(1, false);
        this.osrelease = _is.readString(2, false);
        this.network = _is.read(this.network, 3, false);
        this.from = _is.readString(4, false);
        this.cookie = _is.read(this.cookie, 5, false);
    }
}
