/*
 * Carries a request naming one esport by id, with a page number and a page size for its rank list,
 * encoded to and decoded from JCE tagged binary form under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIndividualEsportDetailReq extends JceStruct {
    public String esport_id = "";
    public int rank_page_num;
    public int rank_page_size;

    public SGetIndividualEsportDetailReq() {
        this.rank_page_num = 0;
        this.rank_page_size = 0;
    }

    public SGetIndividualEsportDetailReq(String esport_id, int rank_page_num, int rank_page_size) {
        this.rank_page_num = 0;
        this.rank_page_size = 0;
        this.esport_id = esport_id;
        this.rank_page_num = rank_page_num;
        this.rank_page_size = rank_page_size;
    }

    /**
     * A null esport_id is left out, so tag 0 is then absent, but both page ints are always
     * written, zero included; readFrom keeps their current values when tags 1 or 2 are missing.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }
        _os.write(this.rank_page_num, 1);
        _os.write(this.rank_page_size, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.rank_page_num = _is.read(this.rank_page_num, 1, false);
        this.rank_page_size = _is.read(this.rank_page_size, 2, false);
    }
}
