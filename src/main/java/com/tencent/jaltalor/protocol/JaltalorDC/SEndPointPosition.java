/*
 * Records a page id and a list of exposed page strings as a JCE struct at tags 0 and 1. Each field
 * is written only when non-null, and readFrom restores them in tag order. The static sample list
 * tells the reader that the list holds strings.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SEndPointPosition extends JceStruct {
    /**
     * Filled once in the static block with one string so the reader can see the element type of
     * tag 1.
     */
    static ArrayList<String> cache_exposure_page;
    public String page_id;
    public ArrayList<String> exposure_page;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_exposure_page = arrayList;
        arrayList.add("");
    }

    /**
     * page_id starts empty and exposure_page starts null, so a default position writes only tag 0.
     */
    public SEndPointPosition() {
        this.page_id = "";
        this.exposure_page = null;
    }

    public SEndPointPosition( String page_id, ArrayList<String> exposure_page) {
        this.page_id = "";
        this.exposure_page = null;
        this.page_id = page_id;
        this.exposure_page = exposure_page;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        if (this.page_id != null) {
            _os.write(this.page_id, 0);
        }
        if (this.exposure_page != null) {
            _os.write(this.exposure_page, 1);
        }
    }

    @Override
    public void readFrom( JceInputStream _is) {
        this.page_id = _is.readString(0, false);
        this.exposure_page = (ArrayList) _is.read(cache_exposure_page, 1, false);
    }
}
