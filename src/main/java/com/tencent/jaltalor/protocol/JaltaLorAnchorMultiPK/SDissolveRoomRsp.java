/*
 * Returns two anchor status records after a room is dissolved, the major one under tag 0 and the
 * minor one under tag 1. Each is written only when non-null, and readFrom decodes both using
 * shared static template instances of SMultiPKAnchorStatusInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDissolveRoomRsp extends JceStruct
        {

    //主播状态信息
    public  SMultiPKAnchorStatusInfo major_status = null;
    //主播状态信息
    public  SMultiPKAnchorStatusInfo minor_status = null;

    public SDissolveRoomRsp () {
    }

    public SDissolveRoomRsp (
        SMultiPKAnchorStatusInfo major_status,SMultiPKAnchorStatusInfo minor_status     ) {

        this.major_status = major_status;
        this.minor_status = minor_status;

    }

    public void writeTo (JceOutputStream _os) {
        if(null != major_status ) {
            _os.write (major_status, 0);
        }
        if(null != minor_status ) {
            _os.write (minor_status, 1);
        }
    }

    public void readFrom (JceInputStream _is) {

        major_status = (SMultiPKAnchorStatusInfo) _is.read (cache_major_status, 0, false);

        minor_status = (SMultiPKAnchorStatusInfo) _is.read (cache_minor_status, 1, false);
    }

    /**
     * The two templates are separate objects of the same type, and they exist only to tell the
     * stream what to decode at each tag.
     */
    static SMultiPKAnchorStatusInfo cache_major_status;

    static SMultiPKAnchorStatusInfo cache_minor_status;

    static {
        cache_major_status = new SMultiPKAnchorStatusInfo();
        cache_minor_status = new SMultiPKAnchorStatusInfo();
    }
}
