/*
 * Identifies one resource as JCE tags 0 to 3: a business id, a resource id, a version string and a
 * flag. It is the element type of the item lists in GetUrlReq, SCPreload, SCReport and SyncVCRReq,
 * so a tag change here affects all four messages.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ItemVersion extends JceStruct {

    /** 业务id*/
    public long bid = 0L;

    /** 资源id*/
    public String scid = "";

    /** 版本号*/
    public String version = "";

    /** 附加类型*/
    public long flag = 0L;

    public ItemVersion() {

    }

    public ItemVersion(long bid, String scid, String version, long flag) {
        this.bid = bid;
        this.scid = scid;
        this.version = version;
        this.flag = flag;
    }

    /**
     * bid and flag are always written; scid and version are skipped when null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.bid, 0);
        if (null != this.scid) {
            _os.write(this.scid, 1);
        }
        if (null != this.version) {
            _os.write(this.version, 2);
        }
        _os.write(this.flag, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.bid = _is.read(this.bid, 0, false);
        this.scid = _is.readString(1, false);
        this.version = _is.readString(2, false);
        this.flag = _is.read(this.flag, 3, false);
    }
}
