/*
 * Returns pendants as a list of SElpBannerInfoItem under tag 0, reusing the banner item struct as
 * the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetPendantInfosRsp extends JceStruct {
    public ArrayList<SElpBannerInfoItem> pendants = null;

    public SElpGetPendantInfosRsp() {

    }

    public SElpGetPendantInfosRsp(ArrayList<SElpBannerInfoItem> pendants) {
        this.pendants = pendants;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.pendants) {
            _os.write(this.pendants, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The result is read against cache_pendants and cast unchecked to the list type.
        this.pendants = (ArrayList<SElpBannerInfoItem>) _is.read(cache_pendants, 0, false);
    }

    static ArrayList<SElpBannerInfoItem> cache_pendants;

    static {
        // One default item is kept in the template list so that the stream knows which element
        // struct to decode.
        cache_pendants = new ArrayList<SElpBannerInfoItem>();
        SElpBannerInfoItem item = new SElpBannerInfoItem();
        cache_pendants.add(item);
    }
}
