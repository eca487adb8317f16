/*
 * Request carrying a list of appid strings on JCE tag 0, omitted from the output when the list is
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGameScoreReq extends JceStruct
{

    public SGetGameScoreReq()
    {
        appid_list = null;
    }

    public SGetGameScoreReq(ArrayList<String> appid_list)
    {
        this.appid_list = null;
        this.appid_list = appid_list;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(appid_list != null)
            stream.write(appid_list, 0);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        appid_list = (ArrayList)stream.read(cache_appid_list, 0, false);
    }

    public ArrayList<String> appid_list;
    /**
     * Decoding template only: the single empty-string element marks the list as holding strings,
     * and writeTo never sends it.
     */
    static ArrayList<String> cache_appid_list = new ArrayList<>();

    static 
    {
        cache_appid_list.add("");
    }

}
