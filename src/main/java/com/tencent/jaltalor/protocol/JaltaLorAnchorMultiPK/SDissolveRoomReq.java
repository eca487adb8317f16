/*
 * Requests that a room be dissolved, identifying it by its link id, which is carried under JCE tag
 * 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDissolveRoomReq extends JceStruct
        {

    //字符串 链接id
    public  String link_id = "";

    public SDissolveRoomReq () {
    }

    public SDissolveRoomReq (
        String link_id     ) {

        this.link_id = link_id;

    }

    public void writeTo (JceOutputStream _os) {
        // A null link id writes nothing at all, so the encoded request comes out empty.
        if(null != link_id ) {
            _os.write (link_id, 0);
        }
    }

    public void readFrom (JceInputStream _is) {

        link_id = _is.readString (0, false);
    }
}
