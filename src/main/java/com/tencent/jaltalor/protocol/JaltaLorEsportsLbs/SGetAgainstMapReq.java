/*
 * Request for one event's against map, holding an id, a secret_key string, a round index and
 * paging values. writeTo and readFrom map these to JCE tags 0 to 4 and treat all of them as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAgainstMapReq extends JceStruct {
    public String esport_id = "";
    public String secret_key = "";
    public int round_index = 0;
    public int page_num = 0;
    public int page_size = 0;

    public SGetAgainstMapReq() {
    }

    public SGetAgainstMapReq(String esport_id, String secret_key, int round_index, int page_num, int page_size) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.round_index = round_index;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream _os) {
        // Null strings are left out rather than written, so the receiver sees those tags as
        // absent.
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }

        if (this.secret_key != null) {
            _os.write(this.secret_key, 1);
        }

        _os.write(this.round_index, 2);
        _os.write(this.page_num, 3);
        _os.write(this.page_size, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.secret_key = _is.readString(1, false);
        // Passing the current value as the default means an absent tag leaves the integer
        // unchanged, which is 0 on a fresh instance.
        this.round_index = _is.read(this.round_index, 2, false);
        this.page_num = _is.read(this.page_num, 3, false);
        this.page_size = _is.read(this.page_size, 4, false);
    }
}
