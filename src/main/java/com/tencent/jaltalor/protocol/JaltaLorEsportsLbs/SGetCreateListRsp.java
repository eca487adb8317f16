/*
 * Response page of created sport items with an end flag and a total count, serialized under JCE
 * tags 0 to 2. readFrom decodes the list using the static cache list as its element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCreateListRsp extends JceStruct {
    static ArrayList<SMyCreateSportItem> cache_sport_list = new ArrayList();
    public ArrayList<SMyCreateSportItem> sport_list = null;
    public int is_end = 0;
    public int total = 0;

    public SGetCreateListRsp() {
    }

    public SGetCreateListRsp(ArrayList<SMyCreateSportItem> sport_list, int is_end, int total) {
        this.sport_list = sport_list;
        this.is_end = is_end;
        this.total = total;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sport_list != null) {
            _os.write(this.sport_list, 0);
        }

        _os.write(this.is_end, 1);
        _os.write(this.total, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.sport_list = (ArrayList)_is.read(cache_sport_list, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.total = _is.read(this.total, 2, false);
    }

    static {
        // The template element must be present before decoding, since the reader takes the list's
        // element type from it.
        cache_sport_list.add(new SMyCreateSportItem());
    }
}
