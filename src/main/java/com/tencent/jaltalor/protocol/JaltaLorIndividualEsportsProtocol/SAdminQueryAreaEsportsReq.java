/*
 * Request struct carrying a list of admin area esport items at tag 0. writeTo omits the list when
 * it is null. readFrom decodes tag 0 using a one-item static prototype list, whose element tells
 * the stream to build SAdminIndivAreaEsportItem structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAdminQueryAreaEsportsReq extends JceStruct {

    static ArrayList<SAdminIndivAreaEsportItem> cache_area_esports;
    public ArrayList<SAdminIndivAreaEsportItem> area_esports = null;

    public SAdminQueryAreaEsportsReq() {
        this.area_esports = null;
    }

    public SAdminQueryAreaEsportsReq(ArrayList<SAdminIndivAreaEsportItem> area_esports) {
        this.area_esports = null;
        this.area_esports = area_esports;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.area_esports) {
            _os.write(this.area_esports, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.area_esports = (ArrayList<SAdminIndivAreaEsportItem>) _is
                .read(cache_area_esports, 0, false);
    }

    static {
        // The prototype item is a default-built entry created once when the class loads; only its
        // type matters to the decoder.
        cache_area_esports = new ArrayList();
        SAdminIndivAreaEsportItem _item = new SAdminIndivAreaEsportItem();
        cache_area_esports.add(_item);
    }
}
