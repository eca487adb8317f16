/*
 * Version-check request body carried as JCE tags 0 to 4. It holds a sequence number, a check mode,
 * the ItemVersion list of resources to check and two version numbers, plver and rpver.
 * SCUpdateSyncVCRReq carries it at tag 1.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncVCRReq extends JceStruct {

    /** 序列号*/
    public long seq = 0L;

    /** 检测类型*/
    public int sync_mode = 0;

    /** 请求资源*/
    public ArrayList<ItemVersion> item_list = null;

    /** -1忽略检测*/
    public long plver = -1L;
    /**
     * Defaults to -1 like plver, so a SyncVCRReq built with the no-arg constructor writes -1 at
     * both tag 3 and tag 4.
     */
    public long rpver = -1L;

    public SyncVCRReq() {

    }

    public SyncVCRReq(long seq, int sync_mode, ArrayList<ItemVersion> item_list, long plver, long rpver) {
        this.seq = seq;
        this.sync_mode = sync_mode;
        this.item_list = item_list;
        this.plver = plver;
        this.rpver = rpver;
    }

    /**
     * Every field except item_list is a primitive and is always written. A null list only drops
     * tag 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.seq, 0);
        _os.write(this.sync_mode, 1);
        if (null != this.item_list) {
            _os.write(this.item_list, 2);
        }
        _os.write(this.plver, 3);
        _os.write(this.rpver, 4);
    }

    static ArrayList<ItemVersion> cache_item_list = new ArrayList<ItemVersion>();
    static {
        ItemVersion tmp = new ItemVersion();
        cache_item_list.add(tmp);
    }

    public void readFrom(JceInputStream _is) {
        this.seq = _is.read(this.seq, 0, false);
        this.sync_mode = _is.read(this.sync_mode, 1, false);
        this.item_list = (ArrayList<ItemVersion>) _is.read(cache_item_list, 2, false);
        // The two version reads pass the current value as the default, so on a freshly built
        // object an absent tag 3 or 4 leaves -1 in place.
        this.plver = _is.read(this.plver, 3, false);
        this.rpver = _is.read(this.rpver, 4, false);
    }
}
