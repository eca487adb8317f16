/*
 * Request carrying an is_clear boolean at tag 0 and an optional BlockSettings at tag 1. The
 * boolean is always written, and on read its current value is the default if tag 0 is absent. The
 * settings struct is decoded against the static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageManage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateBlockSettingsReq extends JceStruct {

    static BlockSettings cache_setting = new BlockSettings();

    public boolean is_clear = false;
    public BlockSettings setting = null;

    public UpdateBlockSettingsReq() {
    }

    public UpdateBlockSettingsReq(boolean is_clear, BlockSettings setting) {
        this.is_clear = is_clear;
        this.setting = setting;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_clear, 0);
        if (this.setting != null) {
            jceOutputStream.write(this.setting, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.is_clear = jceInputStream.read(this.is_clear, 0, false);
        this.setting = (BlockSettings) jceInputStream.read(cache_setting, 1, false);
    }
}
