/*
 * Guardian data for an anchor's fan group, carried as a JCE struct of three ints under tags 0, 1
 * and 2. writeTo and readFrom must give each field the same tag so that both ends of the wire
 * agree.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 守护者信息
 */
public final class SAnchorFansGuardianInfo extends JceStruct {
    static int cache_is_open;
    /**
     * 是否打开粉丝团
     */
    public int is_open = 0;
    /**
     * 等级
     */
    public int level = 0;
    /**
     * 是否有特权
     */
    public int anchor_has_privilege = 0;

    public SAnchorFansGuardianInfo() {
    }

    public SAnchorFansGuardianInfo(int is_open, int level, int anchor_has_privilege) {
        this.is_open = is_open;
        this.level = level;
        this.anchor_has_privilege = anchor_has_privilege;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(is_open, 0);
        _os.write(level, 1);
        _os.write(anchor_has_privilege, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value as its default, so a tag missing from the
        // stream leaves that field unchanged, which is 0 on a fresh object.
        this.is_open = _is.read(is_open, 0, false);
        this.level = _is.read(level, 1, false);
        this.anchor_has_privilege = _is.read(anchor_has_privilege, 2, false);
    }
}
