/*
 * A link target for an activity: a page show type, a web URL, a weex URL and an is_weex flag.
 * writeTo encodes them as JCE tags 0 to 3, and readFrom decodes them with the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractActivityLink extends JceStruct {
    public int page_show_type = 0;
    public String web_url = "";
    public String weex_url = "";
    public int is_weex = 0;

    public SInteractActivityLink() {
    }

    public SInteractActivityLink(int page_show_type, String web_url, String weex_url, int is_weex) {
        this.page_show_type = page_show_type;
        this.web_url = web_url;
        this.weex_url = weex_url;
        this.is_weex = is_weex;
    }

    /**
     * page_show_type and is_weex are always written, and either URL is skipped when null, so a
     * reader may see only tags 0 and 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.page_show_type, 0);
        if (this.web_url != null) {
            jceOutputStream.write(this.web_url, 1);
        }
        if (this.weex_url != null) {
            jceOutputStream.write(this.weex_url, 2);
        }
        jceOutputStream.write(this.is_weex, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.page_show_type = jceInputStream.read(this.page_show_type, 0, false);
        this.web_url = jceInputStream.readString(1, false);
        this.weex_url = jceInputStream.readString(2, false);
        this.is_weex = jceInputStream.read(this.is_weex, 3, false);
    }
}
