/*
 * Requests the recent schedule of one game, holding appid under tag 0 and the is_gc int under tag
 * 1 in the JCE tagged encoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取最近赛程请求
 */
public final class SCompeteQGCGetRecentScheduleReq extends JceStruct {

    public String appid = "";   // 游戏ID

    public int is_gc = 0;
    
    public SCompeteQGCGetRecentScheduleReq() {
    }

    public SCompeteQGCGetRecentScheduleReq(String appid, int is_gc) {
        this.appid = appid;
        this.is_gc = is_gc;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null appid writes no tag 0. The receiver reads it as optional, so the missing tag does
        // not make decoding fail.
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(is_gc, 1);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);

        is_gc = _is.read(is_gc, 1, false);
    }
    
}
