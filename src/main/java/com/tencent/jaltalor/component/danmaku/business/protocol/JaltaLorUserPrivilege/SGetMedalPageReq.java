/*
 * Holds a request for one page of medals: a user id, a page number and size, a medal id and a
 * medal level, each sent as a JCE field. writeTo and readFrom use the same tags, 0 to 4, and these
 * follow the constructor's parameter order, not the order the fields are declared in.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMedalPageReq extends JceStruct {
    public int medal_level = 0;
    public long medal_id = 0;
    public int page_num = 0;
    public int page_size = 0;
    public long uid = 0;

    public SGetMedalPageReq() {
    }

    public SGetMedalPageReq(long uid, int page_num, int page_size, long medal_id, int medal_level) {
        this.uid = uid;
        this.page_num = page_num;
        this.page_size = page_size;
        this.medal_id = medal_id;
        this.medal_level = medal_level;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.page_num, 1);
        _os.write(this.page_size, 2);
        _os.write(this.medal_id, 3);
        _os.write(this.medal_level, 4);
    }

    /**
     * Every read is optional: it passes in the field's current value, and that value is returned
     * when the tag is missing from the stream.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.page_num = _is.read(this.page_num, 1, false);
        this.page_size = _is.read(this.page_size, 2, false);
        this.medal_id = _is.read(this.medal_id, 3, false);
        this.medal_level = _is.read(this.medal_level, 4, false);
    }
}
