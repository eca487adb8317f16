/*
 * Response with two flags, show_entrance at JCE tag 0 and show_wm_entrance at tag 1, both written
 * on every call. readFrom passes each current value as the default, so a missing tag leaves that
 * flag unchanged, false on a freshly built object.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodUploadEntranceRsp extends JceStruct
{
    public boolean show_entrance = false;
    public boolean show_wm_entrance = false;

    public void writeTo(JceOutputStream jos) {
        jos.write(this.show_entrance, 0);
        jos.write(this.show_wm_entrance, 1);
    }

    public void readFrom(JceInputStream jis) {
        this.show_entrance = jis.read(this.show_entrance, 0, false);
        this.show_wm_entrance = jis.read(this.show_wm_entrance, 1, false);
    }

    public SGetVodUploadEntranceRsp() {
    }

    public SGetVodUploadEntranceRsp(boolean show_entrance, boolean show_wm_entrance) {
        this.show_entrance = show_entrance;
        this.show_wm_entrance = show_wm_entrance;
    }
}
