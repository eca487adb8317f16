/*
 * Carries the reply to a rank-page request: the user's status as an int under tag 0 and an
 * optional SIndividualRankInfo under tag 1, in JCE tagged binary form.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIndividualEsportRankRsp extends JceStruct {
    static SIndividualRankInfo cache_rank_info;
    public int user_status = 0;
    public SIndividualRankInfo rank_info = null;

    public SGetIndividualEsportRankRsp() {
    }

    public SGetIndividualEsportRankRsp(int user_status, SIndividualRankInfo rank_info) {
        this.user_status = user_status;
        this.rank_info = rank_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.user_status, 0);
        if (this.rank_info != null) {
            _os.write(this.rank_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.user_status = _is.read(this.user_status, 0, false);
        // cache_rank_info, built in the static block, tells the stream to decode tag 1 as an
        // SIndividualRankInfo; when rank_info is null, writeTo leaves tag 1 out.
        this.rank_info = (SIndividualRankInfo) _is.read(cache_rank_info, 1, false);
    }

    static {
        cache_rank_info = new SIndividualRankInfo();
    }
}
