/*
 * Carries a ranking result under tags 1 to 6, with no tag 0: is_first and is_end flags, a rank, a
 * status, a total_num and a rank_list of SIndividualRankItem rows. Every scalar is written
 * unconditionally; only the list is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SIndividualRankInfo extends JceStruct {
    /**
     * Prototype for decoding rank_list; its single empty item only supplies the element type.
     */
    static ArrayList<SIndividualRankItem> cache_rank_list = new ArrayList<>();
    public boolean is_first = false;
    public long rank = 0L;
    public int status = 0;
    public long total_num = 0L;
    public ArrayList<SIndividualRankItem> rank_list = null;
    public boolean is_end = false;

    static {
        SIndividualRankItem item = new SIndividualRankItem();
        cache_rank_list.add(item);
    }

    public SIndividualRankInfo() {
    }

    public SIndividualRankInfo(boolean is_first, long rank, int status, long total_num, ArrayList<SIndividualRankItem> rank_list, boolean is_end) {
        this.is_first = is_first;
        this.rank = rank;
        this.status = status;
        this.total_num = total_num;
        this.rank_list = rank_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.is_first, 1);
        stream.write(this.rank, 2);
        stream.write(this.status, 3);
        stream.write(this.total_num, 4);
        if (this.rank_list != null) {
            stream.write(this.rank_list, 5);
        }

        // is_end sits after the list at tag 6, and readFrom also reads it last, keeping the
        // ascending tag order used throughout.
        stream.write(this.is_end, 6);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.is_first = stream.read(this.is_first, 1, false);
        this.rank = stream.read(this.rank, 2, false);
        this.status = stream.read(this.status, 3, false);
        this.total_num = stream.read(this.total_num, 4, false);
        this.rank_list = (ArrayList) stream.read(cache_rank_list, 5, false);
        this.is_end = stream.read(this.is_end, 6, false);
    }
}
