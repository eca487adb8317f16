/*
 * Follow state of an anchor, serialized as a JCE struct with the follow flag under tag 0 and the
 * fan count, a long, under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 关注信息结构
 */
public final class SAnchorFollowInfo extends JceStruct {
    /**
     * 是否被关注
     */
    public int is_attention = 0;
    /**
     * 粉丝数
     */
    public long fans_count = 0;

    public SAnchorFollowInfo() {
    }

    public SAnchorFollowInfo(int is_attention, long fans_count) {
        this.is_attention = is_attention;
        this.fans_count = fans_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(is_attention, 0);
        _os.write(fans_count, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional, and a missing tag keeps the value already in the field.
        this.is_attention = _is.read(is_attention, 0, false);
        this.fans_count = _is.read(fans_count, 1, false);
    }
}
