/*
 * Paged request for one user's fans. uid, page_size and page_num go out under tags 0, 1 and 2 and
 * are read back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowFansListReq extends JceStruct {

    public long uid = 0;              //用户id

    public int page_size = 0;            //每页数量

    public int page_num = 0;            //第几页

    public SFollowFansListReq() {
    }

    public SFollowFansListReq(long uid, int page_size, int page_num) {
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
        // Each read passes the current field as the fallback, so input lacking a tag leaves that
        // field untouched and does not raise an error.
        uid = _is.read(uid, 0, false);
        page_size = _is.read(page_size, 1, false);
        page_num = _is.read(page_num, 2, false);
    }


}
