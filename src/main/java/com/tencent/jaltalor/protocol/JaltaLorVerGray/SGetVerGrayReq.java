/*
 * Gray info request holding three ints and two longs. writeTo encodes them under JCE tags 0 to 4,
 * and readFrom decodes them in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 灰度信息请求
 */
public final class SGetVerGrayReq extends JceStruct {

    public int tt = 0;
    public int cur_ver = 0;
    public int app_type = 0;
    public long task_id = 0L;
    public long task_tm = 0L;

    public SGetVerGrayReq() {

    }

    public SGetVerGrayReq(int tt, int cur_ver, int app_type, long task_id, long task_tm) {
        this.tt = tt;
        this.cur_ver = cur_ver;
        this.app_type = app_type;
        this.task_id = task_id;
        this.task_tm = task_tm;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is primitive, so all five tags are always written, zero values included.
        _os.write(tt, 0);
        _os.write(cur_ver, 1);
        _os.write(app_type, 2);
        _os.write(task_id, 3);
        _os.write(task_tm, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the fallback for a missing tag. For example, a
        // request with only tags 0 and 1 leaves app_type, task_id and task_tm at 0 on a new
        // instance.
        tt = _is.read(tt, 0, false);
        cur_ver = _is.read(cur_ver, 1, false);
        app_type = _is.read(app_type, 2, false);
        task_id = _is.read(task_id, 3, false);
        task_tm = _is.read(task_tm, 4, false);
    }

    static int cache_tt;
    static int cache_app_type;
}
