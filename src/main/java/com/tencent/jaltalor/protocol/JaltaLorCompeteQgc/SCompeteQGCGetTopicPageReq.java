/*
 * Paged request for topics tied to one news item. It holds only ints: news_id, start and num under
 * JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事话题列表页面请求
 */
public final class SCompeteQGCGetTopicPageReq extends JceStruct {

    public int news_id = 0;     // 新闻id
    public int start = 0;       // 起始位置
    public int num = 0;         // 请求数目
    
    public SCompeteQGCGetTopicPageReq() {
    }

    public SCompeteQGCGetTopicPageReq(int news_id, int start, int num) {
        this.news_id = news_id;
        this.start = start;
        this.num = num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // With no reference fields, every tag is written unconditionally, so all three always
        // appear on the wire.
        _os.write(news_id, 0);
        _os.write(start, 1);
        _os.write(num, 2);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        news_id = _is.read(news_id, 0, false);

        start = _is.read(start, 1, false);

        num = _is.read(num, 2, false);
    }
    
}
