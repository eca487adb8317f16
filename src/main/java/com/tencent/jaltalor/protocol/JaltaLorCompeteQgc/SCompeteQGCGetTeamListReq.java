/*
 * Paged request for the team list of one game. It carries appid, a start offset, a page size and a
 * top flag under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 战队列表请求
 */
public final class SCompeteQGCGetTeamListReq extends JceStruct {

    public String appid = "";           // 游戏ID
    public int start = 0;               // 起始记录
    /**
     * Unlike the history and schedule requests, num defaults to 0. A message without tag 2
     * therefore decodes to 0 on a fresh object.
     */
    public int num = 0;                 // 每页展示数量
    public int top = 0;                 // 是否是置顶请求
    
    public SCompeteQGCGetTeamListReq() {
    }

    public SCompeteQGCGetTeamListReq(String appid, int start, int num, int top) {
        this.appid = appid;
        this.start = start;
        this.num = num;
        this.top = top;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // Skipping a null appid keeps writeTo from passing null to the stream.
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(start, 1);
        _os.write(num, 2);
        _os.write(top, 3);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
        start = _is.read(start, 1, false);
        num = _is.read(num, 2, false);
        top = _is.read(top, 3, false);
    }
}
