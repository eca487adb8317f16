/*
 * Holds the reply to a fans-guardian rank query and converts it to and from the JCE tagged binary
 * format. The reply carries a ranked list of SFansGuardianRankItem entries, the caller's own rank
 * as both a number and an item, and three int flags. readFrom and writeTo use the same tags, 0
 * through 5, in ascending order, so one side can decode what the other encodes.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansGuardianRankRsp
        extends JceStruct
{
    static int cache_is_open;
    static ArrayList<SFansGuardianRankItem> cache_rank;
    /**
     * Used only as a type template passed to the stream when decoding tag 5; it is not a value of
     * any reply.
     */
    static SFansGuardianRankItem cache_user_rank_info = new SFansGuardianRankItem();
    public int has_privilege = 0;
    public int is_open = 0;
    public int out_of_rank = 0;
    public ArrayList<SFansGuardianRankItem> rank = null;
    public int user_rank = 0;
    public SFansGuardianRankItem user_rank_info = null;
    
    /**
     * Puts one empty item into the template list so the decoder can tell the element type of the
     * list at tag 1.
     */
    static
    {
        cache_rank = new ArrayList();
        cache_rank.add(new SFansGuardianRankItem());
        cache_is_open = 0;
    }
    
    public SFansGuardianRankRsp() {}
    
    public SFansGuardianRankRsp(int has_privilege, ArrayList<SFansGuardianRankItem> rank, int out_of_rank, int is_open, int user_rank, SFansGuardianRankItem user_rank_info)
    {
        this.has_privilege = has_privilege;
        this.rank = rank;
        this.out_of_rank = out_of_rank;
        this.is_open = is_open;
        this.user_rank = user_rank;
        this.user_rank_info = user_rank_info;
    }
    
    public void readFrom(JceInputStream stream)
    {
        this.has_privilege = stream.read(this.has_privilege, 0, false);
        // The value assigned comes from the stream; cache_rank only tells the decoder that this
        // tag holds a list of rank items.
        this.rank = ((ArrayList)stream.read(cache_rank, 1, false));
        this.out_of_rank = stream.read(this.out_of_rank, 2, false);
        this.is_open = stream.read(this.is_open, 3, false);
        this.user_rank = stream.read(this.user_rank, 4, false);
        this.user_rank_info = ((SFansGuardianRankItem)stream.read(cache_user_rank_info, 5, false));
    }
    
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.has_privilege, 0);
        // A null list or item is left out of the output, so its tag is missing for the reader
        // rather than encoded as empty.
        if (this.rank != null) {
            stream.write(this.rank, 1);
        }
        stream.write(this.out_of_rank, 2);
        stream.write(this.is_open, 3);
        stream.write(this.user_rank, 4);
        if (this.user_rank_info != null) {
            stream.write(this.user_rank_info, 5);
        }
    }
}
