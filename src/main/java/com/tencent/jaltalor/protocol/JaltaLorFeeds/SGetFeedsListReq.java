/*
 * Serializes four fields as a JCE struct: a string context at tag 0 and three primitives at tags 1
 * to 3. writeTo drops context when it is null, and readFrom reads the same tags in the same order,
 * all optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFeedsListReq extends JceStruct {

    public String context = "";
    public int start_index = 0;
    public int offical_recomm = 0;
    public boolean need_live_status = false;

    public SGetFeedsListReq() {
    }

    public SGetFeedsListReq(String context, int start_index, int offical_recomm, boolean need_live_status) {
        this.context = context;
        this.start_index = start_index;
        this.offical_recomm = offical_recomm;
        this.need_live_status = need_live_status;
    }

    public void writeTo(JceOutputStream out) {
        {
            if (null != context) {
                out.write(context, 0);
            }
        }
        out.write(start_index, 1);
        out.write(offical_recomm, 2);
        // The boolean is always written, so a false need_live_status still takes tag 3.
        out.write(need_live_status, 3);
    }

    public void readFrom(JceInputStream in) {
        this.context = in.readString(0, false);
        // For each primitive read, the current value is the fallback when its tag is missing.
        this.start_index = in.read(start_index, 1, false);
        this.offical_recomm = in.read(offical_recomm, 2, false);
        this.need_live_status = in.read(need_live_status, 3, false);
    }

}
