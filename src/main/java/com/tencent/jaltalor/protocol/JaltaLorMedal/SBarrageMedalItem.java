/*
 * One medal entry for the barrage list, holding a key, a medal URL and a jump URL as optional
 * strings at JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 弹幕获取勋章列表
 */
public final class SBarrageMedalItem extends JceStruct {
    public String jump_url;
    public String medal_key;
    public String medal_url;

    public SBarrageMedalItem() {
        this.medal_key = "";
        this.medal_url = "";
        this.jump_url = "";
    }

    /**
     * The empty-string defaults are overwritten at once, so null arguments are kept as null.
     */
    public SBarrageMedalItem(String medal_key, String medal_url, String jump_url) {
        this.medal_key = "";
        this.medal_url = "";
        this.jump_url = "";
        this.medal_key = medal_key;
        this.medal_url = medal_url;
        this.jump_url = jump_url;
    }

    /**
     * Each string is written only when non-null, so any of the three tags may be absent in the
     * encoded form.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.medal_key != null) {
            _os.write(this.medal_key, 0);
        }
        if (this.medal_url != null) {
            _os.write(this.medal_url, 1);
        }
        if (this.jump_url != null) {
            _os.write(this.jump_url, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.medal_key = _is.readString(0, false);
        this.medal_url = _is.readString(1, false);
        this.jump_url = _is.readString(2, false);
    }
}
