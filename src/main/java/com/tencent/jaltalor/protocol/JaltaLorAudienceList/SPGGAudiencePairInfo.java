/*
 * JCE struct holding a list of Long uids at tag 0 and an int pair_status at tag 1. writeTo writes
 * the list only when it is not null and always writes pair_status.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGAudiencePairInfo extends JceStruct {
    public ArrayList<Long> uid_list = null;
    public int pair_status = 0;

    public SPGGAudiencePairInfo() {
    }

    public SPGGAudiencePairInfo(ArrayList<Long> uid_list, int pair_status) {
        this.uid_list = uid_list;
        this.pair_status = pair_status;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.uid_list != null) {
            paramJceOutputStream.write(this.uid_list, 0);
        }
        paramJceOutputStream.write(this.pair_status, 1);
    }

    /**
     * Prototype for the list read; its one Long entry gives the stream the element type that
     * erasure hides.
     */
    static ArrayList<Long> cache_uid_list = new ArrayList<>();
    static int cache_pair_status;

    static {
        long uid = 0L;
        // The entry's value, 0, carries no meaning; only its Long class matters to the reader.
        cache_uid_list.add(Long.valueOf(uid));
        cache_pair_status = 0;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid_list = (ArrayList) paramJceInputStream.read(cache_uid_list, 0, false);
        this.pair_status = paramJceInputStream.read(this.pair_status, 1, false);
    }
}
