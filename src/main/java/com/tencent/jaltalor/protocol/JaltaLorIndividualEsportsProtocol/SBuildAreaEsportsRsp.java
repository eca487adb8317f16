/*
 * Reply struct returning a list of SIndivAreaEsportItem entries at tag 0, where the admin structs
 * use SAdminIndivAreaEsportItem. writeTo skips the list when it is null, and readFrom decodes it
 * through a static one-element template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBuildAreaEsportsRsp extends JceStruct {

    static ArrayList<SIndivAreaEsportItem> cache_area_esports;
    public ArrayList<SIndivAreaEsportItem> area_esports = null;

    public SBuildAreaEsportsRsp() {
        this.area_esports = null;
    }

    public SBuildAreaEsportsRsp(ArrayList<SIndivAreaEsportItem> area_esports) {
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
        this.area_esports = (ArrayList<SIndivAreaEsportItem>) _is.read(cache_area_esports, 0, false);
    }

    static {
        // The template holds one default item so the decoder knows the element struct type; its
        // field values are not used here.
        cache_area_esports = new ArrayList();
        SIndivAreaEsportItem _item = new SIndivAreaEsportItem();
        cache_area_esports.add(_item);
    }
}
