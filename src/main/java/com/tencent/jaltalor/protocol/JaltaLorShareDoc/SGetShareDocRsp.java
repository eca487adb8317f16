/*
 * Third-party share reply with text, title, icon link, jump link, an Ark flag and Ark JSON, mapped
 * to JCE tags 0 to 5 in declaration order. Only support_ark is written unconditionally; each
 * string is dropped from the stream when null. Every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取第三方分享信息返回
 */
public final class SGetShareDocRsp extends JceStruct {

    // 分享文案
    public String doc = "";

    // 标题
    public String title = "";

    // 分享icon
    public String icon_url = "";

    // 跳转h5
    public String skip_url = "";

    // 是否使用Ark 分享
    public boolean support_ark = false;

    // ark分享信息，json格式
    public String ark_info = "";

    public SGetShareDocRsp() {
    }

    public SGetShareDocRsp(
            String doc,
            String title,
            String icon_url,
            String skip_url,
            boolean support_ark,
            String ark_info) {
        this.doc = doc;
        this.title = title;
        this.icon_url = icon_url;
        this.skip_url = skip_url;
        this.support_ark = support_ark;
        this.ark_info = ark_info;
    }

    /**
     * Tag numbers here must match readFrom exactly; reordering or renumbering a field would make a
     * peer using the current layout read the wrong value.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.doc) {
            _os.write(this.doc, 0);
        }
        if (null != this.title) {
            _os.write(this.title, 1);
        }
        if (null != this.icon_url) {
            _os.write(this.icon_url, 2);
        }
        if (null != this.skip_url) {
            _os.write(this.skip_url, 3);
        }
        _os.write(this.support_ark, 4);
        if (null != this.ark_info) {
            _os.write(this.ark_info, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.doc = _is.readString(0, false);
        this.title = _is.readString(1, false);
        this.icon_url = _is.readString(2, false);
        this.skip_url = _is.readString(3, false);
        // The current value serves as the fallback, so an absent tag 4 keeps whatever support_ark
        // already held, which is false for a new object.
        this.support_ark = _is.read(this.support_ark, 4, false);
        this.ark_info = _is.readString(5, false);
    }
}
