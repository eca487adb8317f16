/*
 * Request to follow several anchors at once, with the ids to follow under tag 0 and two
 * verification strings, rand_str and ticket, under tags 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量关注主播
 */
public final class SBatchPayAttentionReq extends JceStruct {
    /**
     * 关注主播qq号列表
     */
    public ArrayList<Long> follow_uid = null;
    /**
     * 验证串
     */
    public String rand_str = "";
    /**
     * 验证串
     */
    public String ticket = "";

    public SBatchPayAttentionReq() {
    }

    public SBatchPayAttentionReq(ArrayList<Long> follow_uid, String rand_str, String ticket) {
        this.follow_uid = follow_uid;
        this.rand_str = rand_str;
        this.ticket = ticket;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each of the three fields is optional on the wire, and a null list or string simply
        // leaves its tag out; for example, a null ticket sends only tags 0 and 1.
        if (null != follow_uid) {
            _os.write(follow_uid, 0);
        }
        if (null != rand_str) {
            _os.write(rand_str, 1);
        }
        if (null != ticket) {
            _os.write(ticket, 2);
        }
    }

    /**
     * Template holding one long, which tells readFrom the element type of the tag 0 list.
     */
    static ArrayList<Long> cache_follow_uid = new ArrayList<Long>();

    static {
        cache_follow_uid.add(0l);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.follow_uid = (ArrayList<Long>) _is.read(cache_follow_uid, 0, false);
        this.rand_str = _is.readString(1, false);
        this.ticket = _is.readString(2, false);
    }
}
