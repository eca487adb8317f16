/*
 * Response page of fan ids with total_num and item_num. writeTo emits the two ints under tags 0
 * and 1, and the id list under tag 2 only when it is not null. readFrom reads the same tags, using
 * cache_fans_list to describe the list's element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class SFollowFansListRsp extends JceStruct {
    /**
     * Holds a single Long 0 so the reader knows to decode tag 2 as a list of longs. It is static,
     * filled once and shared by every instance.
     */
    static ArrayList<Long> cache_fans_list;

    public int total_num = 0;               //粉丝总量

    public int item_num = 0;

    public ArrayList<Long> fans_list = null;             //粉丝id列表

    static {
        cache_fans_list = new ArrayList<Long>();
        Long _tmp_0 = 0L;
        cache_fans_list.add(_tmp_0);
    }

    public SFollowFansListRsp() {
    }

    public SFollowFansListRsp(int total_num, int item_num, ArrayList<Long> fans_list) {
        this.total_num = total_num;
        this.item_num = item_num;
        this.fans_list = fans_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(total_num, 0);
        _os.write(item_num, 1);
        if (null != fans_list) {
            _os.write(fans_list, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        total_num = _is.read(total_num, 0, false);
        item_num = _is.read(item_num, 1, false);
        fans_list = (ArrayList<Long>) _is.read(cache_fans_list, 2, false);
    }

}
