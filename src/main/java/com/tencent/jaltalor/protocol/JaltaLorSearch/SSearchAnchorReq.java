/*
 * Requests one page of an anchor search: key words at tag 0, page number and page size at tags 1
 * and 2, and the supplement flag at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 搜索主播请求
 */
public final class SSearchAnchorReq extends JceStruct {

    /**
     * 搜索词
     */
    public String search_key_words = "";
    /**
     * 分页参数
     */
    public int page_no = 0;
    /**
     * Both paging ints default to 0 and are sent as they are; this class does no range check on
     * them.
     */
    public int page_size = 0;


    /**
     * 是否需要搜索补足
     */
    public boolean need_recomm = false;

    public SSearchAnchorReq() {
    }

    public SSearchAnchorReq(String search_key_words, int page_no, int page_size, boolean need_recomm) {
        this.search_key_words = search_key_words;
        this.page_no = page_no;
        this.page_size = page_size;
        this.need_recomm = need_recomm;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (search_key_words != null) {
            _os.write(search_key_words, 0);
        }
        _os.write(page_no, 1);
        _os.write(page_size, 2);
        // need_recomm defaults to false and, as a primitive, is always written even when the key
        // words are null.
        _os.write(need_recomm, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        search_key_words = _is.readString(0, false);
        page_no = _is.read(page_no, 1, false);
        page_size = _is.read(page_size, 2, false);
        need_recomm = _is.read(need_recomm, 3, false);
    }
}
