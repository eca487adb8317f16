/*
 * Request carrying a game's evaluation figures on JCE tags 0 to 10: long score and count values,
 * int totals, a Long-to-Integer rank map, an install base and a display score. Every numeric field
 * defaults to -1 except base_install_num, which starts at 0, and both constructors set these
 * defaults before storing any argument. writeTo emits the tags in ascending order and skips only a
 * null appid or current_rank. readFrom reads each tag optionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SUpdateGameEvaluationInfoReq extends JceStruct
{

    public SUpdateGameEvaluationInfoReq()
    {
        appid = "";
        // Because readFrom passes the current value as its default, a field whose tag is missing
        // on the wire stays at its starting value. For example, decoding a message that holds only
        // tags 0 and 5 into a fresh instance leaves user_score at -1 and base_install_num at 0.
        user_score = -1L;
        user_count = -1L;
        base_count = -1L;
        base_score = -1L;
        num_download = -1;
        tot_evaluate = -1;
        tot_discuss = -1;
        current_rank = null;
        base_install_num = 0;
        base_show_score = -1L;
    }

    public SUpdateGameEvaluationInfoReq(String appid, long user_score, long user_count, long base_count, long base_score, int num_download, 
            int tot_evaluate, int tot_discuss, Map<Long, Integer> current_rank, int base_install_num, long base_show_score)
    {
        this.appid = "";
        this.user_score = -1L;
        this.user_count = -1L;
        this.base_count = -1L;
        this.base_score = -1L;
        this.num_download = -1;
        this.tot_evaluate = -1;
        this.tot_discuss = -1;
        this.current_rank = null;
        this.base_install_num = 0;
        this.base_show_score = -1L;
        this.appid = appid;
        this.user_score = user_score;
        this.user_count = user_count;
        this.base_count = base_count;
        this.base_score = base_score;
        this.num_download = num_download;
        this.tot_evaluate = tot_evaluate;
        this.tot_discuss = tot_discuss;
        this.current_rank = current_rank;
        this.base_install_num = base_install_num;
        this.base_show_score = base_show_score;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(appid != null)
            stream.write(appid, 0);
        // Numeric fields are always written, including their -1 defaults, so tags 1 through 7, 9
        // and 10 appear in every encoded request.
        stream.write(user_score, 1);
        stream.write(user_count, 2);
        stream.write(base_count, 3);
        stream.write(base_score, 4);
        stream.write(num_download, 5);
        stream.write(tot_evaluate, 6);
        stream.write(tot_discuss, 7);
        if(current_rank != null)
            stream.write(current_rank, 8);
        stream.write(base_install_num, 9);
        stream.write(base_show_score, 10);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        appid = stream.readString(0, false);
        user_score = stream.read(user_score, 1, false);
        user_count = stream.read(user_count, 2, false);
        base_count = stream.read(base_count, 3, false);
        base_score = stream.read(base_score, 4, false);
        num_download = stream.read(num_download, 5, false);
        tot_evaluate = stream.read(tot_evaluate, 6, false);
        tot_discuss = stream.read(tot_discuss, 7, false);
        // The template map's Long key and Integer value decide the types built for each decoded
        // entry of tag 8.
        current_rank = (Map)stream.read(cache_current_rank, 8, false);
        base_install_num = stream.read(base_install_num, 9, false);
        base_show_score = stream.read(base_show_score, 10, false);
    }

    public String appid;
    public long user_score;
    public long user_count;
    public long base_count;
    public long base_score;
    public int num_download;
    public int tot_evaluate;
    public int tot_discuss;
    public Map<Long, Integer> current_rank;
    public int base_install_num;
    public long base_show_score;
    static Map<Long, Integer> cache_current_rank;

    static 
    {
        // One placeholder entry with key 0L and value 0 tells the reader to decode tag 8 as a
        // Long-to-Integer map; every instance shares it, and writeTo never sends it.
        cache_current_rank = new HashMap<>();
        cache_current_rank.put(Long.valueOf(0L), Integer.valueOf(0));
    }

}
