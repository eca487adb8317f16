/*
 * Gives a page id string at tag 0 and a list of exposure page strings at tag 1, both optional on
 * the wire.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SEndPointPosition extends JceStruct {
    static ArrayList<String> cache_exposure_page = new ArrayList<>();
    public ArrayList<String> exposure_page = null;
    public String page_id = "";

    static {
        // Seeded with one empty string so that readFrom can decode tag 1 as a list of String.
        cache_exposure_page.add("");
    }

    public SEndPointPosition() {
    }

    public SEndPointPosition(String page_id, ArrayList<String> exposure_page) {
        this.page_id = page_id;
        this.exposure_page = exposure_page;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.page_id != null) {
            _os.write(this.page_id, 0);
        }
        // With the no-argument constructor exposure_page stays null, so only tag 0 is emitted, or
        // nothing at all if page_id is null too.
        if (this.exposure_page != null) {
            _os.write(this.exposure_page, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.page_id = _is.readString(0, false);
        this.exposure_page = (ArrayList) _is.read(cache_exposure_page, 1, false);
    }
}
