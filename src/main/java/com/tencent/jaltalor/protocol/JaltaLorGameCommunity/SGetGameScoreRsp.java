/*
 * Response holding a map from string keys to SGameEvaluationInfo structs on JCE tag 0; the map is
 * skipped on write when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetGameScoreRsp extends JceStruct
{

    public SGetGameScoreRsp()
    {
        score_list = null;
    }

    public SGetGameScoreRsp(Map<String, SGameEvaluationInfo> score_list)
    {
        this.score_list = null;
        this.score_list = score_list;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(score_list != null)
            stream.write(score_list, 0);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        score_list = (Map)stream.read(cache_score_list, 0, false);
    }

    public Map<String, SGameEvaluationInfo> score_list;
    static Map<String, SGameEvaluationInfo> cache_score_list;

    /**
     * The template map holds one entry whose key and value types, String and SGameEvaluationInfo,
     * guide how the reader builds each decoded entry; the entry is never part of a message.
     */
    static 
    {
        cache_score_list = new HashMap<>();
        cache_score_list.put("", new SGameEvaluationInfo());
    }

}
