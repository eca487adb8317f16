/*
 * Requests a page of feed search results under JCE tags 0 to 3: the key words, page number, page
 * size and a supplement flag. This is the same tag layout as the anchor search request.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 搜索当前用户参与/观看的赛事消息
 * 1.此接口是搜索登陆用户与（消息中心top中）的消息。
 * 2.仅限搜索登陆用户已经报名、关注、观看过的赛事消息。
 */
public final class SSearchFeedsReq extends JceStruct {
    /**
     * 搜索词
     */
    public String search_key_words = "";
    /**
     * 分页参数
     */
    public int page_no = 0;
    /**
     * page_size shares the paging comment above it and, like page_no, defaults to 0.
     */
    public int page_size = 0;

    /**
     * 是否需要搜索补足
     */
    public boolean need_recomm = false;

    public SSearchFeedsReq() {
    }

    public SSearchFeedsReq(String search_key_words, int page_no, int page_size, boolean need_recomm) {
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
        // need_recomm defaults to false; every primitive field is written even at its default,
        // while a null search_key_words drops tag 0.
        _os.write(need_recomm, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read is optional, so a missing tag leaves the matching primitive at its current
        // value.
        search_key_words = _is.readString(0, false);
        page_no = _is.read(page_no, 1, false);
        page_size = _is.read(page_size, 2, false);
        need_recomm = _is.read(need_recomm, 3, false);
    }
}
