/*
 * Names, by a string id, the entrance to close; the id is written at tag 0 only when it is not
 * null and is read back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * close game dist request
 */
public final class SAGDCloseGameDistReq extends JceStruct {

    /**
     * entrance id to close
     */
    public String entrance_id = "";

    public SAGDCloseGameDistReq() {
    }

    /**
     * There is no null check here; a null id is accepted because writeTo skips it.
     */
    public SAGDCloseGameDistReq(String entrance_id) {
        this.entrance_id = entrance_id;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (null != this.entrance_id) {
            outputStream.write(this.entrance_id, 0);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.entrance_id = inputStream.readString(0, false);
    }
}
