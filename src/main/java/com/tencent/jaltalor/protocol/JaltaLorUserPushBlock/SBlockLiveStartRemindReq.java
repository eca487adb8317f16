/*
 * Carries a list of per-anchor block statuses and one global switch value as a JCE struct, with
 * the list at tag 0 and the switch at tag 1. writeTo and readFrom must use the same tag numbers,
 * because a peer matches fields by tag and not by position.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBlockLiveStartRemindReq extends JceStruct {

    /**
     * Single-element list, built once in the static block and shared by all instances, whose
     * SBlockStatus entry tells the stream which struct to build for each element read at tag 0.
     */
    static ArrayList<SBlockStatus> cache_block_status_list;
    public ArrayList<SBlockStatus> block_status_list;
    public int global_block_switch;

    public SBlockLiveStartRemindReq() {
        this.block_status_list = null;
        this.global_block_switch = 0;
    }

    public SBlockLiveStartRemindReq(ArrayList<SBlockStatus> block_status_list, int global_block_switch) {
        this.block_status_list = null;
        this.global_block_switch = 0;
        this.block_status_list = block_status_list;
        this.global_block_switch = global_block_switch;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // A null list leaves tag 0 out of the output entirely, so a reader sees no list rather
        // than an empty one.
        if (this.block_status_list != null) {
            oos.write(this.block_status_list, 0);
        }
        oos.write(this.global_block_switch, 1);
    }

    static {
        cache_block_status_list = new ArrayList<>();
        cache_block_status_list.add(new SBlockStatus());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.block_status_list = (ArrayList) ois.read(cache_block_status_list, 0, false);
        this.global_block_switch = ois.read(this.global_block_switch, 1, false);
    }
}
