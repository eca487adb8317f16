/*
 * Encodes a paged series search query: keywords under tag 0, page number under tag 1 and page size
 * under tag 2. The constructor takes its arguments in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchSeriesReq
        extends JceStruct {
    public int page_no = 0;
    public int page_size = 0;
    public String search_key_words = "";

    public SSearchSeriesReq() {
    }

    public SSearchSeriesReq(String search_key_words, int page_no, int page_size) {
        this.search_key_words = search_key_words;
        this.page_no = page_no;
        this.page_size = page_size;
    }

    public void readFrom(JceInputStream inputStream) {
        // A missing tag 0 sets search_key_words to null, while the two ints keep their current
        // values, 0 on a new object.
        this.search_key_words = inputStream.readString(0, false);
        this.page_no = inputStream.read(this.page_no, 1, false);
        this.page_size = inputStream.read(this.page_size, 2, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.search_key_words != null) {
            outputStream.write(this.search_key_words, 0);
        }
        // Both paging ints are written even when 0, so the receiver always finds tags 1 and 2; no
        // range check is made on either.
        outputStream.write(this.page_no, 1);
        outputStream.write(this.page_size, 2);
    }
}
