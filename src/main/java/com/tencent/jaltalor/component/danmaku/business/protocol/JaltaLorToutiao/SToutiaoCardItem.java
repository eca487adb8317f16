/*
 * One card entry, made of int fields, display strings and a nested SToutiaoCardExt, mapped to JCE
 * tags 0 through 8 in declaration order. writeTo and readFrom walk the tags in the same ascending
 * order, and each side must keep these numbers for the other to decode the entry.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.PenguinGame.SToutiaoCardExt;

/**
 * 头条卡片
 */
public final class SToutiaoCardItem extends JceStruct {
    /**
     * 卡片id
     */
    public int id = 0;
    /**
     * 过期时间（天数）
     */
    public int expire_days = 0;
    /**
     * 卡片业务类型
     */
    public int biz_type = 0;
    /**
     * 卡片标题
     */
    public String title = "";
    public int value = 0;
    /**
     * 卡片描述
     */
    public String desc = "";
    public String js_ext = "";
    /**
     * 卡片图标url
     */
    public String icon_url = "";
    /**
     * Nested extension struct from the PenguinGame protocol package; when it is null, tag 8 is
     * omitted on write.
     */
    public SToutiaoCardExt extInfo = null;

    public SToutiaoCardItem() {
    }

    /**
     * Assigns every argument as given, with no null checks; null strings passed here are later
     * skipped by writeTo rather than written as empty.
     */
    public SToutiaoCardItem(int id, int expire_days, int biz_type, String title, int value, String desc, String js_ext,
                            String icon_url, SToutiaoCardExt extInfo) {
        this.id = id;
        this.expire_days = expire_days;
        this.biz_type = biz_type;
        this.title = title;
        this.value = value;
        this.desc = desc;
        this.js_ext = js_ext;
        this.icon_url = icon_url;
        this.extInfo = extInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(id, 0);
        jceOutputStream.write(expire_days, 1);
        jceOutputStream.write(biz_type, 2);
        // Reference fields are written only when non-null, so a null title produces no tag 3,
        // while the int fields at tags 0, 1, 2 and 4 are always written.
        if (null != title) {
            jceOutputStream.write(title, 3);
        }
        jceOutputStream.write(value, 4);
        if (null != desc) {
            jceOutputStream.write(desc, 5);
        }
        if (null != js_ext) {
            jceOutputStream.write(js_ext, 6);
        }
        if (null != icon_url) {
            jceOutputStream.write(icon_url, 7);
        }
        if (null != extInfo) {
            jceOutputStream.write(extInfo, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        id = jceInputStream.read(id, 0, false);
        expire_days = jceInputStream.read(expire_days, 1, false);
        biz_type = jceInputStream.read(biz_type, 2, false);
        // Strings are read without a default argument, unlike the int reads, which pass the
        // current field value back when a tag is missing.
        title = jceInputStream.readString(3, false);
        value = jceInputStream.read(value, 4, false);
        desc = jceInputStream.readString(5, false);
        js_ext = jceInputStream.readString(6, false);
        icon_url = jceInputStream.readString(7, false);
        extInfo = (SToutiaoCardExt) jceInputStream.read(cache_extInfo, 8, false);
    }

    static int cache_biz_type;
    /**
     * Shared prototype passed to the reader so that tag 8 decodes as SToutiaoCardExt; it is
     * static, so changes to it would affect every instance.
     */
    static SToutiaoCardExt cache_extInfo;

    static {
        cache_extInfo = new SToutiaoCardExt();
    }
}
