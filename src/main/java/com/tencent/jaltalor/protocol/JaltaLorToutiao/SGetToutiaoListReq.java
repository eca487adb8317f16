/*
 * Paging request with page_num, page_size and screen_type ints at tags 0, 1 and 2. All three are
 * written every time and read back as optional tags that keep their current value when absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetToutiaoListReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;
    public int screen_type = 0;

    public SGetToutiaoListReq() {
    }

    /**
     * All three parameters are int, so the compiler does not check the order; it follows tag
     * order.
     */
    public SGetToutiaoListReq(int page_num, int page_size, int screen_type) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.screen_type = screen_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.page_num, 0);
        jceOutputStream.write(this.page_size, 1);
        jceOutputStream.write(this.screen_type, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
        this.screen_type = jceInputStream.read(this.screen_type, 2, false);
    }
}
