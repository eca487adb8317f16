/*
 * Carries a user's game identity (two string IDs and three long values) and serializes it with JCE
 * tags 0 to 4 in field order. readFrom must use the same tags as writeTo, or data written by one
 * cannot be read by the other.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepUserGameInfo extends JceStruct {


    public String sRoleId = "";


    public String sOpenId = "";


    public long lUid = 0L;


    public long uiLastUpTime = 0L;


    public long lUin = 0L;


    public SSepUserGameInfo() {

    }


    public SSepUserGameInfo(String sRoleId, String sOpenId, long lUid, long uiLastUpTime, long lUin) {

        this.sRoleId = sRoleId;

        this.sOpenId = sOpenId;

        this.lUid = lUid;

        this.uiLastUpTime = uiLastUpTime;

        this.lUin = lUin;

    }


    public void writeTo(JceOutputStream _os) {

        // Null strings are left out of the stream instead of being written, so tags 0 and 1 may be
        // missing.
        if (null != sRoleId) {

            _os.write(sRoleId, 0);

        }

        if (null != sOpenId) {

            _os.write(sOpenId, 1);

        }

        _os.write(lUid, 2);

        _os.write(uiLastUpTime, 3);

        _os.write(lUin, 4);

    }


    public void readFrom(JceInputStream _is) {

        this.sRoleId = _is.readString(0, false);

        this.sOpenId = _is.readString(1, false);

        this.lUid = _is.read(lUid, 2, false);

        this.uiLastUpTime = _is.read(uiLastUpTime, 3, false);

        this.lUin = _is.read(lUin, 4, false);

    }


}
