/*
 * Carries four strings, title, url, appid and des, as JCE tags 0 to 3, with no nested structures.
 * It appears as the element type of SGameLiveAnchorData's list.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameLiveAnchorItem extends JceStruct {
    public String appid = "";
    public String des = "";
    public String title = "";
    public String url = "";

    public SGameLiveAnchorItem() {
    }

    /**
     * Parameter order title, url, appid, des matches tags 0 to 3, not the declaration order of the
     * fields above.
     */
    public SGameLiveAnchorItem(String title, String url, String appid, String des) {
        this.title = title;
        this.url = url;
        this.appid = appid;
        this.des = des;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so a null field simply drops its tag from the
        // stream.
        String titleText = this.title;
        if (titleText != null) {
            jceOutputStream.write(titleText, 0);
        }
        String urlText = this.url;
        if (urlText != null) {
            jceOutputStream.write(urlText, 1);
        }
        String appId = this.appid;
        if (appId != null) {
            jceOutputStream.write(appId, 2);
        }
        String description = this.des;
        if (description != null) {
            jceOutputStream.write(description, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order to match writeTo. All four are optional, so a stream
        // carrying only some of them still decodes without error.
        this.title = jceInputStream.readString(0, false);
        this.url = jceInputStream.readString(1, false);
        this.appid = jceInputStream.readString(2, false);
        this.des = jceInputStream.readString(3, false);
    }
}
