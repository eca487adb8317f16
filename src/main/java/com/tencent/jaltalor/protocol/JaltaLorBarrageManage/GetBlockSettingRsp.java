/*
 * Response wrapping a BlockSettings under tag 0. A null setting is not written, and reading
 * decodes tag 0 as a BlockSettings using the static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageManage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetBlockSettingRsp extends JceStruct {

    /**
     * This instance is shared by every object of the class and is used only as the type hint for
     * read.
     */
    static BlockSettings cache_setting = new BlockSettings();

    public BlockSettings setting = null;

    public GetBlockSettingRsp() {
    }

    public GetBlockSettingRsp(BlockSettings setting) {
        this.setting = setting;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.setting != null) {
            jceOutputStream.write(this.setting, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.setting = (BlockSettings) jceInputStream.read(cache_setting, 0, false);
    }
}
