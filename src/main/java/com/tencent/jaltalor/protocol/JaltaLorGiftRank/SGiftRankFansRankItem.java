/*
 * One entry of a fans rank, holding nested user-info, rank-info and privilege-info structs at JCE
 * tags 0, 1 and 2. writeTo omits any of them that is null, and readFrom decodes each one using a
 * static prototype of its type.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankFansRankItem extends JceStruct {

    /**
     * 用戶信息
     */
    public SGiftRankUserInfo user_info = null;
    /**
     * 用戶排行信息
     */
    public SGiftRankRankInfo rank_info = null;
    /**
     * 用户特权信息
     */
    public SGiftRankUserPrivInfo priv_info = null;

    public SGiftRankFansRankItem() {

    }

    public SGiftRankFansRankItem(SGiftRankUserInfo user_info, SGiftRankRankInfo rank_info, SGiftRankUserPrivInfo priv_info) {
        this.user_info = user_info;
        this.rank_info = rank_info;
        this.priv_info = priv_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.user_info) {
            _os.write(this.user_info, 0);
        }

        if (null != this.rank_info) {
            _os.write(this.rank_info, 1);
        }

        if (null != this.priv_info) {
            _os.write(this.priv_info, 2);
        }

    }

    /**
     * These three prototypes are static and shared by every instance; readFrom passes each one to
     * the reader as the type template for its tag.
     */
    static SGiftRankUserInfo cache_user_info = new SGiftRankUserInfo();

    static SGiftRankRankInfo cache_rank_info = new SGiftRankRankInfo();

    static SGiftRankUserPrivInfo cache_priv_info = new SGiftRankUserPrivInfo();

    public void readFrom(JceInputStream _is) {

        // Casting the read result back to the field type relies on the prototype's class matching
        // the declared field.
        this.user_info = (SGiftRankUserInfo) _is.read(cache_user_info, 0, false);

        this.rank_info = (SGiftRankRankInfo) _is.read(cache_rank_info, 1, false);

        this.priv_info = (SGiftRankUserPrivInfo) _is.read(cache_priv_info, 2, false);

    }


}
