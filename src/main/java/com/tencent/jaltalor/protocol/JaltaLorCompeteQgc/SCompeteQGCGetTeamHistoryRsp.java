/*
 * Response carrying one hero battle history struct and an end-of-page flag under JCE tags 0 and 1.
 * history is written only when non-null, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 返回英雄对战历史内容
 */
public final class SCompeteQGCGetTeamHistoryRsp extends JceStruct {

    /**
     * Empty instance built in the static block. readFrom passes it to the stream as the type
     * template for decoding tag 0.
     */
    static SCompeteQGCDualHistory cache_history;
    
    public SCompeteQGCDualHistory history = null;              // 近期比赛的英雄对战
    public int is_end = 0;                                  // 是否尾页
    
    public SCompeteQGCGetTeamHistoryRsp() {
    }

    public SCompeteQGCGetTeamHistoryRsp(SCompeteQGCDualHistory history, int is_end) {
        this.history = history;
        this.is_end = is_end;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != history) {
            _os.write(history, 0);
        }
        _os.write(is_end, 1);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        history = (SCompeteQGCDualHistory) _is.read(cache_history, 0, false);

        is_end = _is.read(is_end, 1, false);
    }
    
    static {
        cache_history = new SCompeteQGCDualHistory();
    }
}
