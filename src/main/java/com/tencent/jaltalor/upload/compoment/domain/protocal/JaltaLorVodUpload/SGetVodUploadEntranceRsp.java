/*
 * Response reporting two visibility flags for upload entrances, encoded as JCE booleans at tags 0
 * and 1.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 返回点播上传入口信息
public final class SGetVodUploadEntranceRsp
        extends JceStruct {

    // 普通上传入口是否显示
    public boolean show_entrance = false;

    // 上传并加水印入口是否显示
    public boolean show_wm_entrance = false;

    public SGetVodUploadEntranceRsp() {
    }

    public SGetVodUploadEntranceRsp(boolean show_entrance, boolean show_wm_entrance) {
        this.show_entrance = show_entrance;
        this.show_wm_entrance = show_wm_entrance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Booleans have no null case, so both flags are always written, even when false.
        _os.write(this.show_entrance, 0);
        _os.write(this.show_wm_entrance, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current flag as its default, so a missing tag leaves the flag as it
        // was, which is false on a fresh object.
        this.show_entrance = _is.read(this.show_entrance, 0, false);
        this.show_wm_entrance = _is.read(this.show_wm_entrance, 1, false);
    }
}
