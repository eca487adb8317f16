/*
 * Request with tt, a vid string, page_id and page_num on tags 0 to 3; only vid is null-checked
 * before writing.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodRankListReq extends JceStruct {

    public int tt = 0;
    public String vid = "";
    /**
     * page_id starts at 1 and page_num at 10; readFrom passes these as fallbacks, so a message
     * missing tags 2 and 3 decodes into a fresh object as 1 and 10.
     */
    public int page_id = 1;
    public int page_num = 10;

    public SGetVodRankListReq() {
    }

    public SGetVodRankListReq(int tt, String vid, int page_id, int page_num) {
        this.tt = tt;
        this.vid = vid;
        this.page_id = page_id;
        this.page_num = page_num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);

        if (null != this.vid) {
            _os.write(this.vid, 1);
        }

        _os.write(this.page_id, 2);

        _os.write(this.page_num, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);

        this.vid = _is.readString(1, false);

        this.page_id = _is.read(this.page_id, 2, false);

        this.page_num = _is.read(this.page_num, 3, false);

    }

}
