/*
 * Wraps a single string, anchor_face_url, as a one-field JCE struct at tag 0; writeTo omits it
 * when null, and readFrom treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVoiceChatInfo extends JceStruct {
    public String anchor_face_url = "";

    public SVoiceChatInfo() {

    }

    public SVoiceChatInfo(String anchor_face_url) {
        this.anchor_face_url = anchor_face_url;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.anchor_face_url) {
            _os.write(this.anchor_face_url, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_face_url = _is.readString(0, false);
    }
}
