/*
 * One guardian ranking entry made of user info, anchor info, rank info and guardian info, held as
 * nested JCE structs under tags 0 to 3. writeTo emits each struct only when it is set. readFrom
 * reads the same tags in the same order and takes each struct's type from a static blank instance
 * created at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGuardianRankItem extends JceStruct {
    public SGiftRankUserInfo user_info = null;

    public SGiftRankAnchorInfo anchor_info = null;

    public SGiftRankRankInfo rank_info = null;

    public SGiftRankUserGuardianInfo guardian_info = null;

    public SGiftRankGuardianRankItem() {
    }

    public SGiftRankGuardianRankItem(SGiftRankUserInfo user_info, SGiftRankAnchorInfo anchor_info,
                                     SGiftRankRankInfo rank_info, SGiftRankUserGuardianInfo guardian_info) {
        this.user_info = user_info;
        this.anchor_info = anchor_info;
        this.rank_info = rank_info;
        this.guardian_info = guardian_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is an object and may be null, so an entry with nothing set encodes to no
        // fields at all.
        if (null != this.user_info) {
            jceOutputStream.write(this.user_info, 0);
        }
        if (null != this.anchor_info) {
            jceOutputStream.write(this.anchor_info, 1);
        }
        if (null != this.rank_info) {
            jceOutputStream.write(this.rank_info, 2);
        }
        if (null != this.guardian_info) {
            jceOutputStream.write(this.guardian_info, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All four reads pass false, so any tag may be missing without an error; the reads go in
        // ascending tag order, matching writeTo.
        this.user_info = (SGiftRankUserInfo) jceInputStream.read(cache_user_info, 0, false);
        this.anchor_info = (SGiftRankAnchorInfo) jceInputStream.read(cache_anchor_info, 1, false);
        this.rank_info = (SGiftRankRankInfo) jceInputStream.read(cache_rank_info, 2, false);
        this.guardian_info = (SGiftRankUserGuardianInfo) jceInputStream.read(cache_guardian_info, 3, false);
    }

    static SGiftRankUserInfo cache_user_info = new SGiftRankUserInfo();
    static SGiftRankAnchorInfo cache_anchor_info = new SGiftRankAnchorInfo();
    static SGiftRankRankInfo cache_rank_info = new SGiftRankRankInfo();
    static SGiftRankUserGuardianInfo cache_guardian_info = new SGiftRankUserGuardianInfo();
}
