/*
 * Carries one page of a user's records in an esport with summary figures: status, type, overall
 * result, win and lose counts, a description, a total count, an end flag and the record list, in
 * JCE tagged binary form under tags 0 to 8. writeTo and readFrom walk the tags in the same
 * ascending order, and a null result, desc or records is left out on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetIndividualEsportRecordsRsp extends JceStruct {
    static SIndividualResult cache_result;
    static ArrayList<SIndividualEsportRecord> cache_records;
    public int user_status = 0;
    public int indiv_type = 0;
    public SIndividualResult result = null;
    public int win_num = 0;
    public int lose_num = 0;
    public String desc = "";
    /**
     * total_num is a long and is_end a boolean; both are always written, so zero and false appear
     * on the wire rather than being omitted.
     */
    public long total_num = 0;
    public boolean is_end = false;
    public ArrayList<SIndividualEsportRecord> records = null;

    public SGetIndividualEsportRecordsRsp() {
    }

    public SGetIndividualEsportRecordsRsp(int user_status, int indiv_type, SIndividualResult result, int win_num,
            int lose_num, String desc, long total_num, boolean is_end, ArrayList<SIndividualEsportRecord> records) {
        this.user_status = user_status;
        this.indiv_type = indiv_type;
        this.result = result;
        this.win_num = win_num;
        this.lose_num = lose_num;
        this.desc = desc;
        this.total_num = total_num;
        this.is_end = is_end;
        this.records = records;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.user_status, 0);
        _os.write(this.indiv_type, 1);
        if (this.result != null) {
            _os.write(this.result, 2);
        }
        _os.write(this.win_num, 3);
        _os.write(this.lose_num, 4);
        if (this.desc != null) {
            _os.write(this.desc, 5);
        }
        _os.write(this.total_num, 6);
        _os.write(this.is_end, 7);
        if (this.records != null) {
            _os.write(this.records, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.user_status = _is.read(this.user_status, 0, false);
        this.indiv_type = _is.read(this.indiv_type, 1, false);
        // cache_result tells the stream to decode tag 2 as an SIndividualResult.
        this.result = (SIndividualResult) _is.read(cache_result, 2, false);
        this.win_num = _is.read(this.win_num, 3, false);
        this.lose_num = _is.read(this.lose_num, 4, false);
        this.desc = _is.readString(5, false);
        this.total_num = _is.read(this.total_num, 6, false);
        this.is_end = _is.read(this.is_end, 7, false);
        // The cast relies on cache_records holding one sample SIndividualEsportRecord, which gives
        // the stream the list's element type.
        this.records = (ArrayList<SIndividualEsportRecord>) _is.read(cache_records, 8, false);
    }

    static {
        cache_result = new SIndividualResult();
        cache_records = new ArrayList<>();
        cache_records.add(new SIndividualEsportRecord());
    }
}
