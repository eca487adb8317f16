/*
 * Pairs a date string with a content string for JCE encoding at tags 0 and 1.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowLivePreviewItem
        extends JceStruct {

    public String date = "";
    public String content = "";

    public SFollowLivePreviewItem() {
    }

    public SFollowLivePreviewItem(String date, String content) {
        this.date = date;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings are written only when non-null. Reading assigns readString's result directly, so
        // an absent tag overwrites the empty-string default.
        if (null != date) {
            _os.write(date, 0);
        }
        if (null != content) {
            _os.write(content, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.date = _is.readString(0, false);
        this.content = _is.readString(1, false);
    }
}
