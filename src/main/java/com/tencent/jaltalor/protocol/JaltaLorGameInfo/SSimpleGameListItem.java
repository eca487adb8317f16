/*
 * Holds one game entry, the strings appid, app_name and icon_url at tags 0 to 2, and converts it
 * to and from the JCE tagged format. It is the element type of SGetSimpleGameListRsp.list.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏简要信息
 * </pre>
 *
 */
public final class SSimpleGameListItem extends JceStruct {
    public String appid = "";
    public String app_name = "";
    public String icon_url = "";

    public SSimpleGameListItem() {
    }

    public SSimpleGameListItem(String appid, String app_name, String icon_url) {
        this.appid = appid;
        this.app_name = app_name;
        this.icon_url = icon_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null string is left out, so a reader may find any of tags 0 to 2 missing.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.app_name != null) {
            jceOutputStream.write(this.app_name, 1);
        }
        if (this.icon_url != null) {
            jceOutputStream.write(this.icon_url, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read by tag, matching the tags used in writeTo.
        this.appid = jceInputStream.readString(0, false);
        this.app_name = jceInputStream.readString(1, false);
        this.icon_url = jceInputStream.readString(2, false);
    }
}
