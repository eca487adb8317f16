/*
 * Paged request for the users one user follows. It writes uid, page_size and page_num under tags
 * 0, 1 and 2 and reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowFollowListReq extends JceStruct {

    public long uid = 0;              //用户id

    public int page_size = 0;            //每页数量

    public int page_num = 0;            //第几页

    public SFollowFollowListReq() {
    }

    public SFollowFollowListReq(long uid, int page_size, int page_num) {
        this.uid = uid;
        this.page_size = page_size;
        this.page_num = page_num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
        _os.write(page_size, 1);
        _os.write(page_num, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A tag absent from the input leaves the matching field at its current value, since that
        // value is passed as the fallback.
        uid = _is.read(uid, 0, false);
        page_size = _is.read(page_size, 1, false);
        page_num = _is.read(page_num, 2, false);
    }


}
