/*
 * Response page of followed-user ids with total_num and item_num. The ints go under tags 0 and 1,
 * and follow_list goes under tag 2 only when it is not null. readFrom reads the same tags, passing
 * cache_follow_list to describe the list's element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class SFollowFollowListRsp extends JceStruct {
    /**
     * Static one-element list whose Long 0 marks tag 2 as a list of longs when decoding. It is
     * shared by every instance.
     */
    static ArrayList<Long> cache_follow_list;

    public int total_num = 0;               //关注总量

    public int item_num = 0;

    public ArrayList<Long> follow_list = null;           //关注id列表

    static {
        cache_follow_list = new ArrayList<Long>();
        Long _tmp_0 = 0L;
        cache_follow_list.add(_tmp_0);
    }

    public SFollowFollowListRsp() {
    }

    public SFollowFollowListRsp(int total_num, int item_num, ArrayList<Long> follow_list) {
        this.total_num = total_num;
        this.item_num = item_num;
        this.follow_list = follow_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(total_num, 0);
        _os.write(item_num, 1);
        if (null != follow_list) {
            _os.write(follow_list, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        total_num = _is.read(total_num, 0, false);
        item_num = _is.read(item_num, 1, false);
        follow_list = (ArrayList<Long>) _is.read(cache_follow_list, 2, false);
    }

}
