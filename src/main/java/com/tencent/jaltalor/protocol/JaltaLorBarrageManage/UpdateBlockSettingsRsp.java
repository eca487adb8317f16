/*
 * Response returning a BlockSettings field named updated under tag 0, which is left out on write
 * when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageManage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateBlockSettingsRsp extends JceStruct {

    /**
     * Static template telling read to decode tag 0 as a BlockSettings. One instance serves every
     * object of this class.
     */
    static BlockSettings cache_updated = new BlockSettings();

    public BlockSettings updated = null;

    public UpdateBlockSettingsRsp() {
    }

    public UpdateBlockSettingsRsp(BlockSettings updated) {
        this.updated = updated;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.updated != null) {
            jceOutputStream.write(this.updated, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.updated = (BlockSettings) jceInputStream.read(cache_updated, 0, false);
    }
}
