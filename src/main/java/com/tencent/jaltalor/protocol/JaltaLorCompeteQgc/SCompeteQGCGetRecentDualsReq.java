/*
 * Requests a window of recent matches for one game. It sends appid, start and num under JCE tags
 * 0, 1 and 2, and writeTo and readFrom must keep these tags aligned with the peer.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 最近比赛请求
 */
public final class SCompeteQGCGetRecentDualsReq extends JceStruct {

    public String appid = "";   // 游戏appid
    public int start = 0;       // 记录起始位置
    public int num = 0;         // 需要获取的记录数
    
    public SCompeteQGCGetRecentDualsReq() {
    }

    public SCompeteQGCGetRecentDualsReq(String appid, int start, int num) {
        this.appid = appid;
        this.start = start;
        this.num = num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(start, 1);
        _os.write(num, 2);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);

        // Passing the current value as the fallback means a missing tag leaves the field
        // unchanged, for example 0 on a fresh object.
        start = _is.read(start, 1, false);

        num = _is.read(num, 2, false);
    }
    
}
