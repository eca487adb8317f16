/*
 * Requests a page of match-up search results, with the key words at tag 0 and page number and page
 * size at tags 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 搜索赛事对战请求
 */
public final class SSearchCompeteDualReq extends JceStruct {

    /**
     * 搜索词
     */
    public String search_key_words = "";
    /**
     * 分页参数
     */
    public int page_no = 0;
    public int page_size = 0;

    public SSearchCompeteDualReq() {
    }

    public SSearchCompeteDualReq(String search_key_words, int page_no, int page_size) {
        this.search_key_words = search_key_words;
        this.page_no = page_no;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (search_key_words != null) {
            _os.write(search_key_words, 0);
        }
        // The page fields are primitives, so they are always written, 0 included; a null
        // search_key_words only drops tag 0.
        _os.write(page_no, 1);
        _os.write(page_size, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        search_key_words = _is.readString(0, false);
        page_no = _is.read(page_no, 1, false);
        page_size = _is.read(page_size, 2, false);
    }
}
