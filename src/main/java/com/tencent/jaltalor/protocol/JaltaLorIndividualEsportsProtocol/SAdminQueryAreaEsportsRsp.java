/*
 * Reply struct with the same shape as the query request: one optional list of admin area esport
 * items at tag 0. writeTo skips the list when it is null, and readFrom decodes it through a static
 * single-item template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAdminQueryAreaEsportsRsp extends JceStruct {

    static ArrayList<SAdminIndivAreaEsportItem> cache_area_esports;
    public ArrayList<SAdminIndivAreaEsportItem> area_esports = null;

    public SAdminQueryAreaEsportsRsp() {
        this.area_esports = null;
    }

    /**
     * The list is kept by reference, so items added to it afterwards are included when the reply
     * is written.
     */
    public SAdminQueryAreaEsportsRsp(ArrayList<SAdminIndivAreaEsportItem> area_esports) {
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
        cache_area_esports = new ArrayList();
        SAdminIndivAreaEsportItem _item = new SAdminIndivAreaEsportItem();
        cache_area_esports.add(_item);
    }
}
