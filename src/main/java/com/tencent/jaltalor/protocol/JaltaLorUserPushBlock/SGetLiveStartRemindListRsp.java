/*
 * One page of remind-list entries, with the list at tag 0, total_num at tag 1 and
 * global_block_switch at tag 2. Nothing here ties total_num to the list's size, so both are
 * carried exactly as the sender set them.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveStartRemindListRsp extends JceStruct {

    /**
     * Single-element template that readFrom hands to the stream so it knows each entry at tag 0 is
     * an SLiveStartRemindBlockItem. It is built once in the static block and shared by all
     * instances.
     */
    static ArrayList<SLiveStartRemindBlockItem> cache_list;
    public int global_block_switch;
    public ArrayList<SLiveStartRemindBlockItem> list;
    public int total_num;

    public SGetLiveStartRemindListRsp() {
        this.list = null;
        this.total_num = 0;
        this.global_block_switch = 0;
    }

    public SGetLiveStartRemindListRsp(ArrayList<SLiveStartRemindBlockItem> list, int total_num, int global_block_switch) {
        this.list = null;
        this.total_num = 0;
        this.global_block_switch = 0;
        this.list = list;
        this.total_num = total_num;
        this.global_block_switch = global_block_switch;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // When list is null, tag 0 is omitted, so a reader sees the list as absent rather than
        // empty.
        if (this.list != null) {
            oos.write(this.list, 0);
        }
        oos.write(this.total_num, 1);
        oos.write(this.global_block_switch, 2);
    }

    static {
        cache_list = new ArrayList<>();
        cache_list.add(new SLiveStartRemindBlockItem());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.list = (ArrayList) ois.read(cache_list, 0, false);
        this.total_num = ois.read(this.total_num, 1, false);
        this.global_block_switch = ois.read(this.global_block_switch, 2, false);
    }
}
