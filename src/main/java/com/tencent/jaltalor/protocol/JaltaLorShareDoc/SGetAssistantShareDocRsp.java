/*
 * Response telling the client whether to use Ark sharing and carrying the JSON Ark payload, on JCE
 * tags 0 and 1. The boolean is always written, while a null ark_info is omitted. On read, a
 * missing tag 0 leaves support_ark at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAssistantShareDocRsp extends JceStruct {

    /**
     * 是否使用Ark 分享
     */
    public boolean support_ark = false;

    /**
     * ark分享信息，json格式
     */
    public String ark_info = "";

    public SGetAssistantShareDocRsp() {
    }

    public SGetAssistantShareDocRsp(boolean support_ark, String ark_info) {
        this.support_ark = support_ark;
        this.ark_info = ark_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.support_ark, 0);
        if (null != this.ark_info) {
            _os.write(this.ark_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.support_ark = _is.read(this.support_ark, 0, false);
        this.ark_info = _is.readString(1, false);
    }
}
