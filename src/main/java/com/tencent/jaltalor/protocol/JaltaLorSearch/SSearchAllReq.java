/*
 * Carries a combined search request under JCE tags 0 to 3: the key words, a stream level type, a
 * flag for supplementary results and a data format code.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 搜索人+赛事请求
 */
public final class SSearchAllReq extends JceStruct {

    /**
     * 搜索词
     */
    public String search_key_words = "";

    /**
     * Defaults to -1 and is written unconditionally, so a sender that never sets it transmits -1
     * at tag 1.
     */
    public int stream_level_type = -1;


    /**
     * 是否需要搜索补足
     */
    public boolean need_recomm = true;

    /**
     * 请求数据的标准格式
     */
    public int data_format = 0;

    public SSearchAllReq() {
    }

    public SSearchAllReq(String search_key_words, int stream_level_type, boolean need_recomm, int data_format) {
        this.search_key_words = search_key_words;
        this.stream_level_type = stream_level_type;
        this.need_recomm = need_recomm;
        this.data_format = data_format;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (search_key_words != null) {
            _os.write(search_key_words, 0);
        }
        _os.write(stream_level_type, 1);
        // need_recomm defaults to true here, unlike the anchor and feeds requests where it
        // defaults to false; as a primitive it is always written at tag 2.
        _os.write(need_recomm, 2);
        _os.write(data_format, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        search_key_words = _is.readString(0, false);
        stream_level_type = _is.read(stream_level_type, 1, false);
        need_recomm = _is.read(need_recomm, 2, false);
        data_format = _is.read(data_format, 3, false);
    }
}
