/*
 * One page of SLeaderNotifyItem entries plus a leader flag, a last-page flag and a server
 * timestamp, under tags 0 to 3. It pairs with SGetLeaderNotifyListReq, whose page number and size
 * select the page returned here.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLeaderNotifyListRsp extends JceStruct {

    public ArrayList<SLeaderNotifyItem> vec_msg_list = null;

    public boolean b_leader = false; // 是否是队长

    /**
     * Defaults to false, unlike b_end in SGetMemberListRsp, so a reply that omits tag 2 does not
     * read as the last page.
     */
    public boolean b_end = false; // 是否已经是最后页

    public long u_svr_ts = 0;

    public SGetLeaderNotifyListRsp() {
    }

    public SGetLeaderNotifyListRsp(ArrayList<SLeaderNotifyItem> vec_msg_list, boolean b_leader, boolean b_end, long u_svr_ts) {
        this.vec_msg_list = vec_msg_list;
        this.b_leader = b_leader;
        this.b_end = b_end;
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jos) {
        if (null != this.vec_msg_list) {
            jos.write(this.vec_msg_list, 0);
        }
        jos.write(this.b_leader, 1);
        jos.write(this.b_end, 2);
        jos.write(this.u_svr_ts, 3);
    }

    /**
     * Sample list with one default SLeaderNotifyItem, used as the element-type hint for decoding
     * tag 0.
     */
    static ArrayList<SLeaderNotifyItem> cache_vec_msg_list = new ArrayList<SLeaderNotifyItem>();

    static {
        SLeaderNotifyItem item = new SLeaderNotifyItem();
        cache_vec_msg_list.add(item);
    }

    public void readFrom(JceInputStream jis) {
        this.vec_msg_list = (ArrayList<SLeaderNotifyItem>) jis.read(cache_vec_msg_list, 0, false);
        this.b_leader = jis.read(this.b_leader, 1, false);
        this.b_end = jis.read(this.b_end, 2, false);
        this.u_svr_ts = jis.read(this.u_svr_ts, 3, false);
    }
}
