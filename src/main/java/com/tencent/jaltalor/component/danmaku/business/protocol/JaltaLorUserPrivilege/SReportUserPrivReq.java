/*
 * Encodes a user privilege report of user id, type, exp_value and optional medal properties under
 * tags 0 to 3, mirrored tag for tag by readFrom. The three numeric fields are always written; only
 * medal_info may be absent.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户上报特权
 */
public final class SReportUserPrivReq extends JceStruct {

    public long uid = 0;

    public int type = 0;

    public long exp_value = 0;

    public com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo medal_info = null;

    public SReportUserPrivReq() {
    }

    public SReportUserPrivReq(long uid, int type, long exp_value, com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo medal_info) {
        this.uid = uid;
        this.type = type;
        this.exp_value = exp_value;
        this.medal_info = medal_info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.type, 1);
        _os.write(this.exp_value, 2);
        if (null != this.medal_info) {
            _os.write(this.medal_info, 3);
        }
    }

    /**
     * Static prototype shared by all instances, used only to tell readFrom which struct type tag 3
     * holds.
     */
    static com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo cache_medal_info = new com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo();

    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the current field as its default, so an absent tag keeps the
        // value already set.
        this.uid = _is.read(this.uid, 0, false);
        this.type = _is.read(this.type, 1, false);
        this.exp_value = _is.read(this.exp_value, 2, false);
        this.medal_info = (com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo) _is.read(cache_medal_info, 3, false);
    }
}
