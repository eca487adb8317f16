/*
 * Response wrapping a single SRecommendGameItem on JCE tag 0, which writeTo leaves out when it is
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommdGameRsp extends JceStruct
{

    public SGetRecommdGameRsp()
    {
        game = null;
    }

    public SGetRecommdGameRsp(SRecommendGameItem game)
    {
        this.game = null;
        this.game = game;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(game != null)
            stream.write(game, 0);
    }

    /**
     * Runs at class initialization and assigns cache_game before its declaration appears, which
     * Java permits; the later declaration has no initializer, so it does not reset the template.
     */
    static 
    {
        cache_game = new SRecommendGameItem();
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        game = (SRecommendGameItem)stream.read(cache_game, 0, false);
    }

    public SRecommendGameItem game;
    static SRecommendGameItem cache_game;

}
