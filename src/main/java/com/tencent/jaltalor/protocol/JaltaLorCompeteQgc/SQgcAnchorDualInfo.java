/*
 * Small JCE struct of two long identifiers and an int type, written under tags 0, 1 and 2; with no
 * object fields, every tag is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQgcAnchorDualInfo extends JceStruct
{

    public SQgcAnchorDualInfo()
    {
        uid = 0L;
        id = 0L;
        type = 0;
    }

    public SQgcAnchorDualInfo(long userId, long dualId, int dualType)
    {
        uid = 0L;
        id = 0L;
        type = 0;
        uid = userId;
        id = dualId;
        type = dualType;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
        jceoutputstream.write(id, 1);
        jceoutputstream.write(type, 2);
    }

    /**
     * Each read passes the field's current value as the fallback, so an absent tag keeps what the
     * instance already held, 0 for a fresh one.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
        id = jceinputstream.read(id, 1, false);
        type = jceinputstream.read(type, 2, false);
    }

    public long uid;
    public long id;
    public int type;
}
