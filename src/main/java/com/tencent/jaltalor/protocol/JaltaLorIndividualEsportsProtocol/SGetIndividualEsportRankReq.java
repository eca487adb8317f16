/*
 * Carries a request for one page of an esport's rank list: the esport id plus page number and page
 * size, in JCE tagged binary form under tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIndividualEsportRankReq extends JceStruct {
    public String esport_id = "";
    public int page_num;
    public int page_size;

    public SGetIndividualEsportRankReq() {
        this.page_num = 0;
        this.page_size = 0;
    }

    /**
     * The fields end up exactly as passed, zero or negative included, because no range check is
     * made on page_num or page_size.
     */
    public SGetIndividualEsportRankReq(String esport_id, int page_num, int page_size) {
        this.page_num = 0;
        this.page_size = 0;
        this.esport_id = esport_id;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }
        _os.write(this.page_num, 1);
        _os.write(this.page_size, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.page_num = _is.read(this.page_num, 1, false);
        this.page_size = _is.read(this.page_size, 2, false);
    }
}
