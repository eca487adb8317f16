/*
 * Requests team rankings in one tournament across a list of game appids. tournament_id goes under
 * tag 0 and the appid list under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 战队排名请求
 */
public final class SCompeteQGCGetTeamRankReq extends JceStruct {

    /**
     * Prototype list whose single String element tells the decoder that tag 1 holds strings.
     */
    static ArrayList<String> cache_appids;
    
    public int tournament_id = 0;           // 赛事ID
    public ArrayList<String> appids = null; // appid列表
    
    public SCompeteQGCGetTeamRankReq() {
    }

    public SCompeteQGCGetTeamRankReq(int tournament_id, ArrayList<String> appids) {
        this.tournament_id = tournament_id;
        this.appids = appids;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tournament_id, 0);
        // A null appids list writes no tag 1, which readFrom reads as optional.
        if (null != appids) {
            _os.write(appids, 1);
        }
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        tournament_id = _is.read(tournament_id, 0, false);

        appids = (ArrayList<String>) _is.read(cache_appids, 1, false);
    }

    static {
        cache_appids = new ArrayList<String>();
        String item = "";
        cache_appids.add(item);
    }
}
