/*
 * Extra display info, made of a description, a picture URL and an int lock flag, mapped to JCE
 * tags 0, 1 and 2.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 额外信息
 */
public final class SExtraInfo extends JceStruct {
    /**
     * 描述
     */
    public String desc = "";
    /**
     * 图片url
     */
    public String pic_url = "";
    /**
     * 锁定标志
     */
    public int lock_flag = 0;

    public SExtraInfo() {
    }

    public SExtraInfo(String desc, String pic_url, int lock_flag) {
        this.desc = desc;
        this.pic_url = pic_url;
        this.lock_flag = lock_flag;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings are written only when non-null, but lock_flag at tag 2 is always written, so an
        // object with both strings null still carries the flag.
        if (null != desc) {
            jceOutputStream.write(desc, 0);
        }
        if (null != pic_url) {
            jceOutputStream.write(pic_url, 1);
        }
        jceOutputStream.write(lock_flag, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        desc = jceInputStream.readString(0, false);
        pic_url = jceInputStream.readString(1, false);
        lock_flag = jceInputStream.read(lock_flag, 2, false);
    }
}
