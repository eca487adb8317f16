/*
 * JCE request struct for one page of a follow list: the page number and page size at tags 0 and 1,
 * and a context string at tag 2. readFrom reads the fields back in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFollowListNotLiveV2Req extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;
    public String context = "";

    public SGetUserFollowListNotLiveV2Req() {
    }

    public SGetUserFollowListNotLiveV2Req(int page_num, int page_size, String context) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.context = context;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.page_num, 0);
        jceOutputStream.write(this.page_size, 1);
        // context is sent only when it is non-null, while the two ints are always sent, even when
        // they are 0.
        if (this.context != null) {
            jceOutputStream.write(this.context, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
        // Unlike the int reads above, no fallback value is passed for the string.
        this.context = jceInputStream.readString(2, false);
    }
}
