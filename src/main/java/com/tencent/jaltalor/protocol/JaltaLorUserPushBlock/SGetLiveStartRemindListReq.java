/*
 * Paged request for a user's remind list, with page_num at tag 0, page_size at tag 1 and uid at
 * tag 2. All three are primitives, so each is written every time. No range checks exist here, so
 * zero or negative page values go to the wire unchanged and readFrom accepts them just as they
 * arrive.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveStartRemindListReq extends JceStruct {

    public int page_num;
    public int page_size;
    public long uid;

    public SGetLiveStartRemindListReq() {
        this.page_num = 0;
        this.page_size = 0;
        this.uid = 0;
    }

    public SGetLiveStartRemindListReq(int page_num, int page_size, long uid) {
        this.page_num = 0;
        this.page_size = 0;
        this.uid = 0;
        this.page_num = page_num;
        this.page_size = page_size;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.page_num, 0);
        oos.write(this.page_size, 1);
        oos.write(this.uid, 2);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.page_num = ois.read(this.page_num, 0, false);
        this.page_size = ois.read(this.page_size, 1, false);
        this.uid = ois.read(this.uid, 2, false);
    }
}
