/*
 * Response with a rank list of SUserRankItem at tag 0, single SUserRankItem entries best_user and
 * current_user at tags 1 and 2, and an int total_cnt at tag 3. The three object fields are written
 * only when non-null, so any of them can be absent, while total_cnt is always written. readFrom
 * decodes each object tag against its own static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPartyUserRankRsp extends JceStruct {
    /**
     * Three templates, one per tag, shared across every instance of this class.
     */
    static ArrayList<SUserRankItem> cache_rank = new ArrayList();
    static SUserRankItem cache_best_user = new SUserRankItem();
    static SUserRankItem cache_current_user = new SUserRankItem();
    public ArrayList<SUserRankItem> rank = null;
    public SUserRankItem best_user = null;
    public SUserRankItem current_user = null;
    public int total_cnt = 0;

    public SGetPartyUserRankRsp() {
    }

    public SGetPartyUserRankRsp(ArrayList<SUserRankItem> rank, SUserRankItem best_user, SUserRankItem current_user, int total_cnt) {
        this.rank = rank;
        this.best_user = best_user;
        this.current_user = current_user;
        this.total_cnt = total_cnt;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.rank != null) {
            stream.write(this.rank, 0);
        }
        if (this.best_user != null) {
            stream.write(this.best_user, 1);
        }
        if (this.current_user != null) {
            stream.write(this.current_user, 2);
        }
        stream.write(this.total_cnt, 3);
    }

    public void readFrom(JceInputStream stream) {
        this.rank = (ArrayList) stream.read(cache_rank, 0, false);
        this.best_user = (SUserRankItem) stream.read(cache_best_user, 1, false);
        this.current_user = (SUserRankItem) stream.read(cache_current_user, 2, false);
        this.total_cnt = stream.read(this.total_cnt, 3, false);
    }

    static {
        // Only the list template needs a sample item, so read knows the element type; the two
        // single templates are used as they are.
        cache_rank.add(new SUserRankItem());
    }
}
