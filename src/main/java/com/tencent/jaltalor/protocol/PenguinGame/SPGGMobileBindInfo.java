/*
 * Carries a uid, a bind_ts timestamp and a list of backup_uids as a JCE struct on tags 0, 1 and 2.
 * readFrom treats all three as optional, and writeTo emits them in that same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGMobileBindInfo extends JceStruct
{
    public long bind_ts;
    public ArrayList<Long> backup_uids;
    public long uid;
    /**
     * Type template for the tag 2 read. Its single 0L element tells the decoder the list holds
     * Long values, since the generic type is erased at runtime.
     */
    static ArrayList<Long> cache_backup_uids;

    static
    {
        cache_backup_uids = new ArrayList();
        cache_backup_uids.add(Long.valueOf(0L));
    }

    public SPGGMobileBindInfo()
    {
        this.uid = 0L;
        this.bind_ts = 0L;
        this.backup_uids = null;
    }

    public SPGGMobileBindInfo(long uid, long bind_ts, ArrayList<Long> backup_uids)
    {
        this.uid = uid;
        this.bind_ts = bind_ts;
        this.backup_uids = backup_uids;
    }

    public void readFrom(JceInputStream stream)
    {
        this.uid = stream.read(this.uid, 0, false);
        this.bind_ts = stream.read(this.bind_ts, 1, false);
        this.backup_uids = ((ArrayList)stream.read(cache_backup_uids, 2, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.uid, 0);
        stream.write(this.bind_ts, 1);
        // The default constructor leaves backup_uids null, so a default instance writes only tags
        // 0 and 1.
        if (this.backup_uids != null)
            stream.write(this.backup_uids, 2);
    }
}
