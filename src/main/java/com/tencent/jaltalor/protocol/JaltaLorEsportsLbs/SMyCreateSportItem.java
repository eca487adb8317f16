/*
 * One entry in a list of created sports, holding id, name, pic, creation timestamp, status and a
 * from_where code. writeTo sends these as JCE tags 0 to 5, and readFrom reads all of them as
 * optional. SGetCreateListRsp decodes its sport_list into instances of this class through its
 * template element.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMyCreateSportItem extends JceStruct {
    public String esport_id = "";
    public String name = "";
    public String pic = "";
    /**
     * create_ts is a long and goes through the long write and read overloads, so it is not
     * narrowed to int.
     */
    public long create_ts = 0;
    public int status = 0;
    public int from_where = 0;

    public SMyCreateSportItem() {
    }

    public SMyCreateSportItem(String esport_id, String name, String pic, long create_ts, int status, int from_where) {
        this.esport_id = esport_id;
        this.name = name;
        this.pic = pic;
        this.create_ts = create_ts;
        this.status = status;
        this.from_where = from_where;
    }

    public void writeTo(JceOutputStream _os) {
        // Null strings are skipped, while the three numeric fields are always written.
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }

        if (this.name != null) {
            _os.write(this.name, 1);
        }

        if (this.pic != null) {
            _os.write(this.pic, 2);
        }

        _os.write(this.create_ts, 3);
        _os.write(this.status, 4);
        _os.write(this.from_where, 5);
    }

    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.name = _is.readString(1, false);
        this.pic = _is.readString(2, false);
        this.create_ts = _is.read(this.create_ts, 3, false);
        this.status = _is.read(this.status, 4, false);
        this.from_where = _is.read(this.from_where, 5, false);
    }
}
