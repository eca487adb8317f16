/*
 * Carries one page of news briefs and an end-of-list flag in the JCE tagged format. writeTo emits
 * news_list under tag 0 and is_end under tag 1, and readFrom reads the same tags back as optional.
 * A static one-element prototype list tells the decoder which element type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 新闻列表响应
 */
public final class SCompeteQGCGetNewsPageRsp extends JceStruct {

    /**
     * Shared by every instance and filled once in the static block. readFrom passes it so the
     * stream knows each element is a news brief struct.
     */
    static ArrayList<SCompeteQGCNewsBrief> cache_news_list;
    
    public ArrayList<SCompeteQGCNewsBrief> news_list = null;    // 新闻列表
    public int is_end = 0;
    
    public SCompeteQGCGetNewsPageRsp() {
    }

    public SCompeteQGCGetNewsPageRsp(ArrayList<SCompeteQGCNewsBrief> news_list, int is_end) {
        this.news_list = news_list;
        this.is_end = is_end;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != news_list) {
            _os.write(news_list, 0);
        }
        _os.write(is_end, 1);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        news_list = (ArrayList<SCompeteQGCNewsBrief>) _is.read(cache_news_list, 0, false);

        is_end = _is.read(is_end, 1, false);
    }
    
    static {
        cache_news_list = new ArrayList<SCompeteQGCNewsBrief>();
        SCompeteQGCNewsBrief item = new SCompeteQGCNewsBrief();
        cache_news_list.add(item);
    }
}
