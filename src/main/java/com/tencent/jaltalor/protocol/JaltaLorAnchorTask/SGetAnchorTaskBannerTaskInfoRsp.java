/*
 * Response holding a list of strings under JCE tag 0; readFrom passes a static template list so
 * the decoder knows the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAnchorTaskBannerTaskInfoRsp extends JceStruct {
    /**
     * Shared by all instances; its one empty-string element only marks the element type for
     * decoding and is not the decoded result.
     */
    static ArrayList<String> cache_pack_icons = new ArrayList();
    public ArrayList<String> pack_icons = null;

    static {
        cache_pack_icons.add("");
    }

    public SGetAnchorTaskBannerTaskInfoRsp() {
    }

    public SGetAnchorTaskBannerTaskInfoRsp(ArrayList<String> pack_icons) {
        this.pack_icons = pack_icons;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.pack_icons != null) {
            stream.write(this.pack_icons, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.pack_icons = (ArrayList) stream.read(cache_pack_icons, 0, false);
    }
}
