/*
 * Response holding only a list of team rank structs under JCE tag 0. The list is written when
 * non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 请求返回
 */
public final class SCompeteQGCGetTeamRankRsp extends JceStruct {
    
    /**
     * One empty rank struct in this shared list gives the stream used by readFrom the element type
     * to decode. The list is built once in the static block.
     */
    static ArrayList<SCompeteQGCTeamRank> cache_ranks;
    
    public ArrayList<SCompeteQGCTeamRank> ranks = null; // 对应appid的队伍信息
    
    public SCompeteQGCGetTeamRankRsp() {
    }

    public SCompeteQGCGetTeamRankRsp(ArrayList<SCompeteQGCTeamRank> ranks) {
        this.ranks = ranks;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != ranks) {
            _os.write(ranks, 0);
        }
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        ranks = (ArrayList<SCompeteQGCTeamRank>) _is.read(cache_ranks, 0, false);
    }
    
    static {
        cache_ranks = new ArrayList<SCompeteQGCTeamRank>();
        SCompeteQGCTeamRank rank = new SCompeteQGCTeamRank();
        cache_ranks.add(rank);
    }
}
