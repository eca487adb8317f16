/*
 * Holds a medal record with an id, a level, source text, four timestamps and a red-message flag.
 * The fields are serialized as JCE tags 0 to 7 in declaration order, and readFrom mirrors writeTo
 * tag for tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//获得者信息
public final class SMedalDetail extends JceStruct {
    public long lMedalId = 0;
    public int iMedalLevel = 0;
    public String sMedalSource = "";
    public long lStartTime = 0;
    public long lEndTime = 0;
    public long lAcquireTime = 0;
    public long lSetTime = 0;
    public int iShowRedMsg = 0;

    public SMedalDetail() {
    }

    public SMedalDetail(long lMedalId, int iMedalLevel, String sMedalSource, long lStartTime, long lEndTime, long lAcquireTime, long lSetTime, int iShowRedMsg) {
        this.lMedalId = lMedalId;
        this.iMedalLevel = iMedalLevel;
        this.sMedalSource = sMedalSource;
        this.lStartTime = lStartTime;
        this.lEndTime = lEndTime;
        this.lAcquireTime = lAcquireTime;
        this.lSetTime = lSetTime;
        this.iShowRedMsg = iShowRedMsg;
    }

    /**
     * Only sMedalSource can be skipped, when it is null. All seven numeric fields are written even
     * at 0, so a default object still produces tags 0, 1 and 3 to 7.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lMedalId, 0);
        stream.write(this.iMedalLevel, 1);
        if (this.sMedalSource != null) {
            stream.write(this.sMedalSource, 2);
        }

        stream.write(this.lStartTime, 3);
        stream.write(this.lEndTime, 4);
        stream.write(this.lAcquireTime, 5);
        stream.write(this.lSetTime, 6);
        stream.write(this.iShowRedMsg, 7);
    }

    /**
     * Each tag is optional on read. Numeric fields missing from the stream keep whatever value the
     * object held before the call, which matters when an instance is reused.
     */
    public void readFrom(JceInputStream stream) {
        this.lMedalId = stream.read(this.lMedalId, 0, false);
        this.iMedalLevel = stream.read(this.iMedalLevel, 1, false);
        this.sMedalSource = stream.readString(2, false);
        this.lStartTime = stream.read(this.lStartTime, 3, false);
        this.lEndTime = stream.read(this.lEndTime, 4, false);
        this.lAcquireTime = stream.read(this.lAcquireTime, 5, false);
        this.lSetTime = stream.read(this.lSetTime, 6, false);
        this.iShowRedMsg = stream.read(this.iShowRedMsg, 7, false);
    }

}
