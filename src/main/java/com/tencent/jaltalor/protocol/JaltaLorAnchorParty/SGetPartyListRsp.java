/*
 * Response combining a list of SPartyItem at tag 0, an Integer to Long map level_num at tag 1 and
 * an int total_cnt at tag 2. The list and map are written only when non-null, while total_cnt is
 * always written; readFrom decodes the collections against static templates filled once in the
 * static block.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetPartyListRsp extends JceStruct {
    static ArrayList<SPartyItem> cache_party_list = new ArrayList();
    static Map<Integer, Long> cache_level_num = new HashMap();
    public ArrayList<SPartyItem> party_list = null;
    public Map<Integer, Long> level_num = null;
    public int total_cnt = 0;

    public SGetPartyListRsp() {
    }

    public SGetPartyListRsp(ArrayList<SPartyItem> party_list, Map<Integer, Long> level_num, int total_cnt) {
        this.party_list = party_list;
        this.level_num = level_num;
        this.total_cnt = total_cnt;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.party_list != null) {
            stream.write(this.party_list, 0);
        }
        if (this.level_num != null) {
            stream.write(this.level_num, 1);
        }
        // total_cnt is set on its own and nothing in this class keeps it equal to party_list's
        // size.
        stream.write(this.total_cnt, 2);
    }

    public void readFrom(JceInputStream stream) {
        this.party_list = (ArrayList) stream.read(cache_party_list, 0, false);
        this.level_num = (Map) stream.read(cache_level_num, 1, false);
        this.total_cnt = stream.read(this.total_cnt, 2, false);
    }

    static {
        // One sample item and one 0 to 0L entry give read the list element type and the map key
        // and value types.
        cache_party_list.add(new SPartyItem());
        cache_level_num.put(Integer.valueOf(0), Long.valueOf(0));
    }
}
