/*
 * Pairs an upgrade title with a nested SLevelPrivInfo and encodes them under tags 0 and 1,
 * skipping either one when null. readFrom decodes both as optional tags, using a shared prototype
 * to know the nested type.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户升级
 */
public final class SUserUpgradeInfo extends JceStruct {

    public String upgrade_title = "";

    public com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo priv_info = null;

    public SUserUpgradeInfo() {
    }

    public SUserUpgradeInfo(String upgrade_title, com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo priv_info) {
        this.upgrade_title = upgrade_title;
        this.priv_info = priv_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.upgrade_title) {
            _os.write(this.upgrade_title, 0);
        }
        if (null != this.priv_info) {
            _os.write(this.priv_info, 1);
        }
    }

    /**
     * One instance shared by all SUserUpgradeInfo objects; passing it to read only identifies the
     * struct type for tag 1, and priv_info is assigned whatever read returns.
     */
    static com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo cache_priv_info = new com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo();

    public void readFrom(JceInputStream _is) {
        this.upgrade_title = _is.readString(0, false);
        this.priv_info = (com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo) _is.read(cache_priv_info, 1, false);
    }
}
