/*
 * A user's bid request with three fields: the game id at JCE tag 0, the base amount at tag 1 and
 * the rise amount at tag 2. All three are optional when decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户投注
 */
public final class SAbgUserBidReq
        extends JceStruct
{
    /**
     * 游戏ID
     */
    public String game_id;

    /**
     * 基础投入
     */
    public int base_amount;

    /**
     * 增长投入
     */
    public int rise_amount;

    public SAbgUserBidReq()
    {
        this.game_id = "";
        this.base_amount = 0;
        this.rise_amount = 0;
    }

    public SAbgUserBidReq(String game_id, int base_amount, int rise_amount)
    {
        this.game_id = "";
        this.base_amount = 0;
        this.rise_amount = 0;
        this.game_id = game_id;
        this.base_amount = base_amount;
        this.rise_amount = rise_amount;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Only the id can be null and skipped. Both amounts are primitives and always written, so
        // the peer always receives tags 1 and 2.
        if (null != game_id)
        {
            _os.write(game_id, 0);
        }
        _os.write(base_amount, 1);
        _os.write(rise_amount, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        game_id = _is.readString(0, false);
        // When its tag is missing, each amount keeps its current value, 0 after default
        // construction. These tag numbers must match the ones in writeTo.
        base_amount = _is.read(base_amount, 1, false);
        rise_amount = _is.read(rise_amount, 2, false);
    }

}
